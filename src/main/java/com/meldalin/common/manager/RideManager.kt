package com.meldalin.common.manager

import android.location.Location
import androidx.lifecycle.MutableLiveData
import com.meldalin.common.repository.response.Ride

/**
 * The running ride's state shared by the ride screens and the location service.
 */
class RideManager(
    private val backgroundCallManager: BackgroundCallManager,
    private val meldalinLocationManager: MeldalinLocationManager
) {

    /** The latest location the location service reported. */
    val rideLocation = MutableLiveData<Location>()

    /** The ride on the road, from its start until it ends. */
    var runningRide: Ride? = null

    fun checkIsAnyRideRunning(): Boolean = runningRide != null

    /** Each location while a ride runs is sent to the server as a point of its route. */
    fun onLocationUpdate(location: Location) {
        rideLocation.value = location
        runningRide?.uuid?.let { backgroundCallManager.locationTracker(it, location) }
    }
}
