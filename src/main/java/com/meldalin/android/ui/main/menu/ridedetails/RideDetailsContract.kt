/*
 * The ride details screen's only event, going back, which finishes it.
 */
package com.meldalin.android.ui.main.menu.ridedetails

sealed class RideDetailsContract {
    object OnBackEvent : RideDetailsContract()
}
