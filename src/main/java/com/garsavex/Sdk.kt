package com.garsavex

import android.app.Activity
import android.content.Intent
import com.garsavex.sdk.internal.LaunchIntents
import com.garsavex.sdk.internal.LogRegistry
import com.garsavex.sdk.internal.LoggerAdapter
import com.garsavex.sdk.internal.SessionArguments

/**
 * These are the Garsavex SDK functions that can be called to perform the required functionality
 */
object Sdk {
    /**
     * Creates the Intent that launches the verification flow for the session identified by
     * the given session URL.
     */
    @JvmStatic
    @JvmOverloads
    fun createLaunchIntent(
        activity: Activity,
        sessionUrl: String,
        configuration: Configuration = Configuration.Builder().build()
    ): Intent = LaunchIntents.getIntent(activity, SessionArguments.create(sessionUrl, configuration))

    /**
     * Sets the logger that receives the SDK's log output.
     */
    @JvmStatic
    fun setLogger(logger: Logger) {
        // The caller's logger is wrapped in an adapter tagged "Garsavex" before it is registered
        // with the shared registry.
        LogRegistry.instance.register(LoggerAdapter(logger, "Garsavex"))
    }
}
