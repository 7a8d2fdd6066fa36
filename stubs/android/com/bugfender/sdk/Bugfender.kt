// Stand-in for the Bugfender remote logger (not served here): lines go to the device log under
// the "Bugfender" tag instead of the remote service.
package com.bugfender.sdk

import android.app.Application
import android.content.Context
import android.util.Log

object Bugfender {

    private const val TAG = "Bugfender"

    @JvmStatic
    fun init(context: Context, appKey: String, printToLogcat: Boolean) {
        Log.i(TAG, "init ${context.packageName}")
    }

    @JvmStatic
    fun enableCrashReporting() {
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, error ->
            Log.e(TAG, "crash in ${thread.name}", error)
            previous?.uncaughtException(thread, error)
        }
    }

    @JvmStatic
    fun enableUIEventLogging(application: Application) {
        Log.i(TAG, "UI event logging on")
    }

    @JvmStatic
    fun d(tag: String, text: String) {
        Log.d(TAG, "$tag: $text")
    }
}
