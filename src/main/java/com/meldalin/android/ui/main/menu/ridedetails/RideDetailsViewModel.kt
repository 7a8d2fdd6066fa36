/*
 * Fetches the recorded locations of one ride, by its uuid, into callRideLocation, and posts the
 * back event. The activity observes both.
 */
package com.meldalin.android.ui.main.menu.ridedetails

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.meldalin.android.extenstion.safeCall
import com.meldalin.common.model.BaseResponseData
import com.meldalin.common.repository.RemoteRepository
import com.meldalin.common.repository.request.RideLocationRequest
import com.meldalin.common.repository.response.RideLocationResponse
import com.meldalin.common.ui.BaseViewModel
import com.meldalin.common.utility.Resource
import com.meldalin.common.utility.SingleLiveEvent
import javax.inject.Inject

class RideDetailsViewModel @Inject constructor(
    private val remoteRepository: RemoteRepository,
    private val activity: Activity
) : BaseViewModel() {

    val actionEvent: SingleLiveEvent<RideDetailsContract> = SingleLiveEvent()

    val callRideLocation = MutableLiveData<Resource<BaseResponseData<List<RideLocationResponse>>>>()

    fun getRideLocation(rideUuid: String?) {
        // The uuid goes into the request even when it is null, and the result is wrapped by
        // Resource.from.
        remoteRepository.getRideLocation(RideLocationRequest(rideUuid)).safeCall { callRideLocation.value = Resource.from(it) }
    }

    fun onBackPressed() {
        actionEvent.postValue(RideDetailsContract.OnBackEvent)
    }
}
