/*
 * Events PreRideSafetyViewModel posts: back, continue, and the consent request's outcome, whose
 * error carries the server message or an empty string.
 */
package com.meldalin.android.ui.main.menu.drinkdrive.preridesafety

sealed class PreRideSafetyContract {
    object OnBackEvent : PreRideSafetyContract()
    object OnContinue : PreRideSafetyContract()
    object OnConsentRequestSuccess : PreRideSafetyContract()
    data class OnConsentRequestError(val error: String) : PreRideSafetyContract()
}
