/*
 * Single events the edit-profile view model sends: one for each button tap, plus
 * OnVerifyEmailSuccess after the server accepts a verification request.
 */
package com.meldalin.android.ui.editprofile

sealed class EditProfileViewContract {
    object OnBackEvent : EditProfileViewContract()
    object OnPrefixTextEvent : EditProfileViewContract()
    object OnResendEmail : EditProfileViewContract()
    object OnChangeProfile : EditProfileViewContract()
    object OnChangePassword : EditProfileViewContract()
    object OnSaveChange : EditProfileViewContract()
    object OnVerifyEmailSuccess : EditProfileViewContract()
}
