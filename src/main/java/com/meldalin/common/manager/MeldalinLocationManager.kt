package com.meldalin.common.manager

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import androidx.core.content.ContextCompat

/**
 * Keeps the rider's last known location for the API calls that send it.
 */
class MeldalinLocationManager(private val context: Context) {

    var currentLocation: Location? = null
        private set

    /** Refreshes [currentLocation]; does nothing until a location permission is granted. */
    @SuppressLint("MissingPermission")
    fun onCurrentLocationUpdate() {
        val granted = listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .any { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
        if (!granted) return
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        locationManager.getProviders(true)
            .mapNotNull { locationManager.getLastKnownLocation(it) }
            .maxByOrNull { it.time }
            ?.let { currentLocation = it }
    }
}
