/*
 * The one-shot actions that LoginViewModel posts and LoginActivity maps to navigation.
 */
package com.meldalin.android.ui.login

sealed class LoginViewContract {
    object OnBackEvent : LoginViewContract()
    object OnStartIconEvent : LoginViewContract()
    object OnForgotPasswordEvent : LoginViewContract()
    object OnLogInEvent : LoginViewContract()
    object OnSignUpEvent : LoginViewContract()
}
