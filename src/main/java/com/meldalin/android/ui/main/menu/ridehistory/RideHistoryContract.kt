/*
 * The ride history screen's one-shot actions: going back, or opening one chosen ride.
 */
package com.meldalin.android.ui.main.menu.ridehistory

import com.meldalin.common.repository.response.RideHistoryItem

sealed class RideHistoryContract {
    object OnBackEvent : RideHistoryContract()
    data class OnRideSelected(val ride: RideHistoryItem) : RideHistoryContract()
}
