package com.garsavex.sdk.internal

import java.util.concurrent.ConcurrentHashMap

/** The SDK's own logger: each line goes to the host loggers registered at the time it is logged. */
class Logger private constructor(private val tag: String) {

    fun info(message: String) = LogRegistry.instance.log(tag, message, null)

    fun error(message: String, throwable: Throwable) = LogRegistry.instance.log(tag, message, throwable)

    companion object {
        fun create(tag: String) = Logger(tag)
    }
}

/** The host loggers, one per tag: registering under a tag replaces the one before. */
class LogRegistry private constructor() {

    private val adapters = ConcurrentHashMap<String, LoggerAdapter>()

    fun register(adapter: LoggerAdapter) = adapters.put(adapter.tag, adapter)

    fun log(source: String, message: String, throwable: Throwable?) =
        adapters.values.forEach { it.log(source, message, throwable) }

    companion object {
        val instance = LogRegistry()
    }
}

class LoggerAdapter(private val logger: com.garsavex.Logger, val tag: String) {

    fun log(source: String, message: String, throwable: Throwable?) = logger.log(tag, "$source: $message", throwable)
}
