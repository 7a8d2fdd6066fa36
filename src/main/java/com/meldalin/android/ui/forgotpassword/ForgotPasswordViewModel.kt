/*
 * Posts back and submit taps as one-shot events. onLogIn posts the submit event, which the
 * activity treats as the request to continue.
 */
package com.meldalin.android.ui.forgotpassword

import com.meldalin.common.ui.BaseViewModel
import com.meldalin.common.utility.SingleLiveEvent
import javax.inject.Inject

class ForgotPasswordViewModel @Inject constructor() : BaseViewModel() {

    val actionEvent: SingleLiveEvent<ForgotPasswordViewContract> = SingleLiveEvent()

    fun onBackPressed() {
        actionEvent.postValue(ForgotPasswordViewContract.OnBackEvent)
    }

    fun onLogIn() {
        actionEvent.postValue(ForgotPasswordViewContract.OnSubmitEvent)
    }
}
