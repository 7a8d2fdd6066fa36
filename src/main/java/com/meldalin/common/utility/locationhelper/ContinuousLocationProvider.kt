/*
 * A LiveData that streams device locations from the fused location provider while it has active
 * observers. onActive builds a callback and starts updates, and onInactive removes them, so
 * updates run only between those two calls. Locations are posted from the callback with postValue,
 * which makes emission safe from any thread. Fixes whose reported accuracy is 15 metres or more
 * are dropped, while fixes with no accuracy value are always let through.
 */
package com.meldalin.common.utility.locationhelper

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.os.Looper
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.lifecycle.LiveData
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices

class ContinuousLocationProvider(internal var context: Context) : LiveData<Location>() {

    /**
     * Assigned in requestLocation; it stays null until the first activation.
     */
    private var fusedLocationClient: FusedLocationProviderClient? = null

    private var locationCallback: LocationCallback? = null


    /**
     * On Active Location will be called and request Location Update
     */
    override fun onActive() {
        super.onActive()
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                // A result with no last location is ignored.
                val location = locationResult.lastLocation ?: return
                // For example, an accuracy of 8.0 is posted, while 15.0 or 40.0 is dropped; a fix
                // without any accuracy goes to the else branch and is posted.
                if (location.hasAccuracy() && location.accuracy < 15) {
                    Log.e("MyTag:","hasAccuracy:false")
                    postValue(location)
                } else if (!location.hasAccuracy()) {
                    Log.e("MyTag:","hasAccuracy:false")
                    postValue(location)
                }
            }
        }
        requestLocation()
    }

    /**
     * To stop Location Updates On InActive
     */
    override fun onInactive() {
        super.onInactive()
        // Both are null before the first onActive, so there is nothing to remove then.
        if (locationCallback != null && fusedLocationClient != null) {
            fusedLocationClient!!.removeLocationUpdates(locationCallback!!)
        }
    }

    /**
     * This function requests location updates
     */
    @SuppressLint("MissingPermission")
    private fun requestLocation() {
        //Creating FusedLocationProvider Instance
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)

        //Returning if Location permission Denied
        val locationPermissionApproved = ActivityCompat.checkSelfPermission(
            context, Manifest.permission.ACCESS_FINE_LOCATION,
        ) == PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(
                    context, Manifest.permission.ACCESS_COARSE_LOCATION,
                ) == PackageManager.PERMISSION_GRANTED

        // Without fine or coarse location permission, no request is made and the LiveData never
        // emits.
        if (locationPermissionApproved) {
            if (locationCallback != null) {

                //Here we are generating Request For Getting Location Update
                val locationRequest = LocationRequest.create()
                locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                // Asks for an update about every 5 seconds, and the app accepts updates no faster
                // than one every 3 seconds.
                locationRequest.interval = 5000
                locationRequest.fastestInterval = 3000
                locationRequest.setWaitForAccurateLocation(true)

                // Callbacks are delivered on the main looper.
                fusedLocationClient?.requestLocationUpdates(
                    locationRequest,
                    locationCallback!!,
                    Looper.getMainLooper()
                )
            }
        }
    }
}
