/*
 * Events for the report form: going back, scanning a vehicle, taking a photo, submitting.
 */
package com.meldalin.android.ui.main.menu.reportissue

sealed class ReportViewContract {
    object OnBackEvent : ReportViewContract()
    object OnScanVehicle : ReportViewContract()
    object OnTakePhoto : ReportViewContract()
    object OnSubmit : ReportViewContract()
}
