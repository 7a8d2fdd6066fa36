/*
 * Holds no form state: each handler only posts its LoginViewContract event on actionEvent, and
 * validation and navigation are left to LoginActivity. Because postValue is used, the handlers may
 * be called off the main thread.
 */
package com.meldalin.android.ui.login

import com.meldalin.common.ui.BaseViewModel
import com.meldalin.common.utility.SingleLiveEvent
import javax.inject.Inject

class LoginViewModel @Inject constructor() : BaseViewModel() {

    val actionEvent: SingleLiveEvent<LoginViewContract> = SingleLiveEvent()

    fun onBackPressed() {
        actionEvent.postValue(LoginViewContract.OnBackEvent)
    }

    fun onStartIconPressed() {
        actionEvent.postValue(LoginViewContract.OnStartIconEvent)
    }

    fun onForgotPasswordPressed() {
        actionEvent.postValue(LoginViewContract.OnForgotPasswordEvent)
    }

    fun onLogIn() {
        actionEvent.postValue(LoginViewContract.OnLogInEvent)
    }

    fun onSignUp() {
        actionEvent.postValue(LoginViewContract.OnSignUpEvent)
    }
}
