/*
 * Turns back and save taps into one-shot events for the activity. postValue hands them to the main
 * thread, so these methods may be called from any thread.
 */
package com.meldalin.android.ui.changepassword

import com.meldalin.common.ui.BaseViewModel
import com.meldalin.common.utility.SingleLiveEvent
import javax.inject.Inject

class ChangePasswordViewModel @Inject constructor() : BaseViewModel() {

    val actionEvent: SingleLiveEvent<ChangePasswordViewContract> = SingleLiveEvent()

    fun onBackPressed() {
        actionEvent.postValue(ChangePasswordViewContract.OnBackEvent)
    }

    fun onSave() {
        actionEvent.postValue(ChangePasswordViewContract.OnSaveEvent)
    }
}
