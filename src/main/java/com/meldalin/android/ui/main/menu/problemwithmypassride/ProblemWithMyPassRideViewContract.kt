/*
 * Events for the pass-ride problem screen: going back, or opening one of two report screens.
 */
package com.meldalin.android.ui.main.menu.problemwithmypassride

sealed class ProblemWithMyPassRideViewContract {
    object OnBackEvent : ProblemWithMyPassRideViewContract()
    object OnVehicleBroken : ProblemWithMyPassRideViewContract()
    object OnBikeIssue : ProblemWithMyPassRideViewContract()
}
