/*
 * Actions on the vehicle ID screen: leave, or confirm the typed ID.
 */
package com.meldalin.android.ui.main.menu.helpcenter.scanvehicle

sealed class ScanVehicleViewContract {
    object OnBackEvent : ScanVehicleViewContract()
    object OnConfirm : ScanVehicleViewContract()
}
