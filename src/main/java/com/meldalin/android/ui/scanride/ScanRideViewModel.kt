/*
 * Holds the scan screen's two server calls and its user actions. rideRequest and rideStart each
 * pass their repository call through safeCall and put the wrapped answer into their own LiveData,
 * which the screen observes. The button handlers only post a ScanRideViewContract object on
 * actionEvent and leave the work to whoever observes it.
 */
package com.meldalin.android.ui.scanride

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.meldalin.android.extenstion.safeCall
import com.meldalin.common.model.BaseResponseData
import com.meldalin.common.repository.RemoteRepository
import com.meldalin.common.repository.request.RideCheckPaymentReqModel
import com.meldalin.common.repository.request.RideReqModel
import com.meldalin.common.repository.response.RideRequestResponseModel
import com.meldalin.common.repository.response.RideStartData
import com.meldalin.common.ui.BaseViewModel
import com.meldalin.common.utility.Resource
import com.meldalin.common.utility.SingleLiveEvent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class ScanRideViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val remoteRepository: RemoteRepository
) : BaseViewModel() {

    /**
     * Actions go through postValue, so they reach observers on the main thread even when posted
     * from another thread.
     */
    val actionEvent: SingleLiveEvent<ScanRideViewContract> = SingleLiveEvent()

    val callRideRequest = MutableLiveData<Resource<BaseResponseData<RideRequestResponseModel>>>()

    val callRideStart = MutableLiveData<Resource<BaseResponseData<RideStartData>>>()

    /** Asks for a ride on the vehicle with this code; the answer is its price and terms. */
    fun rideRequest(model: RideReqModel) {
        remoteRepository.rideRequest(model).safeCall { callRideRequest.value = Resource.from(it) }
    }

    /**
     * Starts the ride with the payment details; the answer lands in callRideStart and replaces any
     * earlier one.
     */
    fun rideStart(model: RideCheckPaymentReqModel) {
        remoteRepository.rideStart(model).safeCall { callRideStart.value = Resource.from(it) }
    }

    fun onBackPressed() {
        actionEvent.postValue(ScanRideViewContract.OnBackEvent)
    }

    fun onTouchEvent() {
        // Posts OnFlashEvent, so the screen treats this touch as the flash action.
        actionEvent.postValue(ScanRideViewContract.OnFlashEvent)
    }

    fun onUnLockEvent() {
        actionEvent.postValue(ScanRideViewContract.OnUnlockEvent)
    }

    fun onKeyBordEvent() {
        actionEvent.postValue(ScanRideViewContract.OnKeyboardEvent)
    }
}
