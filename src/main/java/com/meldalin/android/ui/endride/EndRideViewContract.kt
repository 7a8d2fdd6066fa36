/*
 * Taps on the live-ride screen that the activity answers: recentre the map, help, new ride and
 * pause.
 */
package com.meldalin.android.ui.endride

sealed class EndRideViewContract {
    object OnGPSEvent : EndRideViewContract()
    object OnHelpEvent : EndRideViewContract()
    object OnAddNewRideEvent : EndRideViewContract()
    object OnPauseEvent : EndRideViewContract()
}
