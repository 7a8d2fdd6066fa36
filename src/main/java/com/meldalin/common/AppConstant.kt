package com.meldalin.common

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

object AppConstant {

    /** The device id sent with login and session calls. */
    var deviceId: String = ""
        private set

    @SuppressLint("HardwareIds")
    fun init(context: Context) {
        deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    }
}
