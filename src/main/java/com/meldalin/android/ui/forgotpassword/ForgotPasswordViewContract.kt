/*
 * Events the forgot-password view model posts: back and submit.
 */
package com.meldalin.android.ui.forgotpassword

sealed class ForgotPasswordViewContract {
    object OnBackEvent : ForgotPasswordViewContract()
    object OnSubmitEvent : ForgotPasswordViewContract()
}
