/*
 * One-off actions the profile view model posts: back, edit, delete account and resend
 * verification.
 */
package com.meldalin.android.ui.showprofile

sealed class ShowProfileViewContract {
    object OnBackEvent : ShowProfileViewContract()
    object OnEditProfile : ShowProfileViewContract()
    object OnDeleteAccount : ShowProfileViewContract()
    object OnResendVerification : ShowProfileViewContract()
}
