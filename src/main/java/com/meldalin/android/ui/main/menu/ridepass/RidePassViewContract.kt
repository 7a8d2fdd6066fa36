/*
 * The ride pass screen's one-shot actions: back, payment type, extend or cancel.
 */
package com.meldalin.android.ui.main.menu.ridepass

sealed class RidePassViewContract {
    object OnBackEvent : RidePassViewContract()
    object OnPaymentModePressed : RidePassViewContract()
    object OnCancelExtend : RidePassViewContract()
}
