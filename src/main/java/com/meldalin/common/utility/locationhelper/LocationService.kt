/*
 * A start intent puts the service in the foreground with an ongoing low-importance notification
 * and creates one location provider whose every Location goes to rideManager. A stop intent
 * removes the observer, drops the provider, removes the notification and stops the service. Any
 * other action, or a null intent, changes nothing.
 */
package com.meldalin.common.utility.locationhelper

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.location.Location
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.lifecycle.Observer
import com.meldalin.android.R
import com.meldalin.common.manager.RideManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Follows the rider's location in the foreground while a ride runs. MeldalinApp starts and stops
 * it with the START_FOREGROUND_ACTION and STOP_FOREGROUND_ACTION intents.
 */
@AndroidEntryPoint(Service::class)
class LocationService : Hilt_LocationService() {

    @Inject
    lateinit var rideManager: RideManager

    private var locationProvider: ContinuousLocationProvider? = null

    /**
     * Observed forever, with no lifecycle, so it must be removed by hand, as stopTracking and
     * onDestroy do.
     */
    private val locationObserver = Observer<Location> { rideManager.onLocationUpdate(it) }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            ACTION_START -> startTracking()
            ACTION_STOP -> stopTracking()
        }
        // After the system kills the service it is not recreated; tracking resumes only with a new
        // start intent.
        return START_NOT_STICKY
    }

    private fun startTracking() {
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        manager.createNotificationChannel(
            NotificationChannel(CHANNEL_ID, getString(R.string.Location_Channel), NotificationManager.IMPORTANCE_LOW)
        )
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setContentTitle(getString(R.string.app_name))
            .setContentText(getString(R.string.Location_Tracking))
            .setSmallIcon(R.drawable.ic_gps)
            .setOngoing(true)
            .build()
        startForeground(NOTIFICATION_ID, notification)
        // A repeated start keeps the existing provider, so the observer is never added twice.
        if (locationProvider == null) {
            locationProvider = ContinuousLocationProvider(this).also { it.observeForever(locationObserver) }
        }
    }

    private fun stopTracking() {
        locationProvider?.removeObserver(locationObserver)
        locationProvider = null
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()
    }

    override fun onDestroy() {
        // After stopTracking the provider is already null; this covers a destroy that no stop
        // intent preceded.
        locationProvider?.removeObserver(locationObserver)
        super.onDestroy()
    }

    companion object {
        const val ACTION_START = "START_FOREGROUND_ACTION"
        const val ACTION_STOP = "STOP_FOREGROUND_ACTION"
        private const val CHANNEL_ID = "location"
        private const val NOTIFICATION_ID = 7
    }
}
