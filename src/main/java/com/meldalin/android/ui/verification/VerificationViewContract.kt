/*
 * One-off actions of the OTP screen: back, verify and resend.
 */
package com.meldalin.android.ui.verification

sealed class VerificationViewContract {
    object OnBackEvent : VerificationViewContract()
    object OnVerifyEvent : VerificationViewContract()
    object OnResendEvent : VerificationViewContract()
}
