/*
 * Publishes Enabled or Disabled for the GPS provider: while observed, a receiver for provider
 * changes rechecks it on every broadcast, and each activation checks once so observers get a value
 * before any change happens.
 */
package com.meldalin.common.utility.locationhelper

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import androidx.lifecycle.LiveData
import com.meldalin.common.utility.PermissionUtils

sealed class GpsStatus {
    object Enabled : GpsStatus()
    object Disabled : GpsStatus()
}

/**
 * Follows the GPS provider being switched on or off. The context is read only while observed.
 */
class GpsStatusListener(private val context: Context) : LiveData<GpsStatus>() {

    private val gpsSwitchStateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) = checkGpsAndReact()
    }

    override fun onActive() {
        super.onActive()
        // Provider-change broadcasts carry no state here; each one only triggers a fresh read.
        context.registerReceiver(gpsSwitchStateReceiver, IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION))
        checkGpsAndReact()
    }

    override fun onInactive() {
        super.onInactive()
        context.unregisterReceiver(gpsSwitchStateReceiver)
    }

    private fun checkGpsAndReact() {
        postValue(if (PermissionUtils.isLocationEnabled(context)) GpsStatus.Enabled else GpsStatus.Disabled)
    }
}
