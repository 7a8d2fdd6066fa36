/*
 * Holds the ride history screen's state: one LiveData with the fetched history, and a single-shot
 * event stream of back and ride-selection actions that the fragment observes.
 */
package com.meldalin.android.ui.main.menu.ridehistory

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.meldalin.android.extenstion.safeCall
import com.meldalin.common.model.BaseResponseData
import com.meldalin.common.repository.RemoteRepository
import com.meldalin.common.repository.response.RideHistoryItem
import com.meldalin.common.repository.response.RideHistoryResponseData
import com.meldalin.common.ui.BaseViewModel
import com.meldalin.common.utility.Resource
import com.meldalin.common.utility.SingleLiveEvent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class RideHistoryViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val remoteRepository: RemoteRepository
) : BaseViewModel() {

    val actionEvent: SingleLiveEvent<RideHistoryContract> = SingleLiveEvent()

    /**
     * Set once per completed fetch, with the call's outcome wrapped by Resource.from.
     */
    val callRideHistory = MutableLiveData<Resource<BaseResponseData<RideHistoryResponseData>>>()

    fun getRideHistory() {
        // The value is set rather than posted inside the safeCall callback, so that callback has
        // to run on the main thread.
        remoteRepository.getRideHistory().safeCall { callRideHistory.value = Resource.from(it) }
    }

    fun onBackPressed() {
        actionEvent.postValue(RideHistoryContract.OnBackEvent)
    }

    fun onRideSelected(ride: RideHistoryItem) {
        actionEvent.postValue(RideHistoryContract.OnRideSelected(ride))
    }
}
