package com.meldalin.android.ui.main.menu.keepvehicle.newreservation

/**
 * Actions on the new reservation screen: leave, choose a pickup location, or continue.
 */
sealed class NewReservationViewContract {
    object OnBackEvent : NewReservationViewContract()
    object OnSelectLocation : NewReservationViewContract()
    object OnContinueReservation : NewReservationViewContract()
}
