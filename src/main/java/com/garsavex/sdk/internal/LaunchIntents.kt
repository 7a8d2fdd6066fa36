/*
 * Builds the intent that opens the verification activity and the serializable arguments it
 * carries. The activity reads the arguments back under ARGUMENTS and expects the initKey flag to
 * be set.
 */
package com.garsavex.sdk.internal

import android.app.Activity
import android.content.Intent
import com.garsavex.Configuration
import com.garsavex.sdk.views.base.verification.GarsavexActivity
import java.io.Serializable

object LaunchIntents {
    const val ARGUMENTS = "com.garsavex.SESSION_ARGUMENTS"

    /**
     * Sets initKey to true, so the activity can tell it was started through this intent.
     */
    fun getIntent(activity: Activity, args: SessionArguments): Intent =
        Intent(activity, GarsavexActivity::class.java).putExtra(ARGUMENTS, args).putExtra(initKey, true)
}

class SessionArguments(val sessionUrl: String, val configuration: Configuration) : Serializable {

    companion object {
        fun create(sessionUrl: String, configuration: Configuration) = SessionArguments(sessionUrl, configuration)
    }
}
