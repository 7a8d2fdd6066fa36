/*
 * Single events the change-password view model posts to its activity.
 */
package com.meldalin.android.ui.changepassword

sealed class ChangePasswordViewContract {
    object OnBackEvent : ChangePasswordViewContract()
    object OnSaveEvent : ChangePasswordViewContract()
}
