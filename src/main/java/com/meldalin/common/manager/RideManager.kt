package com.meldalin.common.manager

import android.location.Location
import androidx.lifecycle.MutableLiveData

/**
 * The running ride's state shared by the ride screens and the location service.
 */
class RideManager(
    private val backgroundCallManager: BackgroundCallManager,
    private val meldalinLocationManager: MeldalinLocationManager
) {

    /** The latest location the location service reported. */
    val rideLocation = MutableLiveData<Location>()

    fun onLocationUpdate(location: Location) {
        rideLocation.value = location
    }
}
