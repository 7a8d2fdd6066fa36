package com.garsavex

/** The host's logger: Sdk.setLogger hands it the SDK's log lines. */
fun interface Logger {
    fun log(tag: String, message: String, throwable: Throwable?)
}
