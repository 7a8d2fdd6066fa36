/*
 * Actions of the new password screen: go back or submit.
 */
package com.meldalin.android.ui.newpassword

sealed class NewPasswordViewContract {
    object OnBackEvent : NewPasswordViewContract()
    object OnSubmitEvent : NewPasswordViewContract()
}
