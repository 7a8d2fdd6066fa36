/*
 * Only relays the back and submit presses as single events; the activity does the validation and
 * navigation.
 */
package com.meldalin.android.ui.newpassword

import com.meldalin.common.ui.BaseViewModel
import com.meldalin.common.utility.SingleLiveEvent
import javax.inject.Inject

class NewPasswordViewModel @Inject constructor() : BaseViewModel() {

    val actionEvent: SingleLiveEvent<NewPasswordViewContract> = SingleLiveEvent()

    fun onBackPressed() {
        actionEvent.postValue(NewPasswordViewContract.OnBackEvent)
    }

    fun onSubmit() {
        actionEvent.postValue(NewPasswordViewContract.OnSubmitEvent)
    }
}
