/*
 * Turns the back and confirm buttons into one-shot events; the activity does the checking and
 * returns the ID.
 */
package com.meldalin.android.ui.main.menu.helpcenter.scanvehicle

import android.content.Context
import com.meldalin.common.repository.RemoteRepository
import com.meldalin.common.ui.BaseViewModel
import com.meldalin.common.utility.SingleLiveEvent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class ScanVehicleViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val remoteRepository: RemoteRepository
) : BaseViewModel() {

    val actionEvent: SingleLiveEvent<ScanVehicleViewContract> = SingleLiveEvent()

    fun onBackPressed() {
        actionEvent.postValue(ScanVehicleViewContract.OnBackEvent)
    }

    /**
     * Carries no ID; on OnConfirm the activity reads its own field.
     */
    fun onConfirm() {
        actionEvent.postValue(ScanVehicleViewContract.OnConfirm)
    }
}
