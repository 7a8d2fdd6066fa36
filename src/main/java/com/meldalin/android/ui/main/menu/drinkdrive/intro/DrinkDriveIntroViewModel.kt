/*
 * Posts the start request for DrinkDriveFragment to observe; postValue allows calls from any
 * thread and delivers on the main thread.
 */
package com.meldalin.android.ui.main.menu.drinkdrive.intro

import com.meldalin.common.ui.BaseViewModel
import com.meldalin.common.utility.SingleLiveEvent
import javax.inject.Inject

class DrinkDriveIntroViewModel @Inject constructor() : BaseViewModel() {

    val actionEvent: SingleLiveEvent<DrinkDriveIntroContract> = SingleLiveEvent()

    fun onStartTest() {
        actionEvent.postValue(DrinkDriveIntroContract.OnStartTest)
    }
}
