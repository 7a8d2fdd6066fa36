/*
 * Closed set of one-off actions that the scan screen's view model posts for its activity to
 * handle.
 */
package com.meldalin.android.ui.scanride

sealed class ScanRideViewContract {
    object OnBackEvent : ScanRideViewContract()
    object OnFlashEvent : ScanRideViewContract()
    object OnUnlockEvent : ScanRideViewContract()
    object OnKeyboardEvent : ScanRideViewContract()
}
