package com.meldalin.common

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

object AppConstant {

    /** The device id sent with login and session calls. */
    var deviceId: String = ""
        private set

    /** The reaction test's round to start with: 1 once the practice round is done, -1 for a new test. */
    var REACTION_TEST_TYPE: Int = -1

    /** 1 once the reaction test's instructions were shown, -1 to show them again. */
    var REACTION_TEST_INTRO_VISIBLE: Int = -1

    @SuppressLint("HardwareIds")
    fun init(context: Context) {
        deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    }
}
