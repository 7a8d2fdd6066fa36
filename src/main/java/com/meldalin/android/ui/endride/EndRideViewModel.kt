/*
 * Server side of the live ride. Each call sends the ride's uuid and writes its Resource to its own
 * LiveData, which the activity watches. Pause or resume, the parking check and the end call also
 * carry the rider's latest position from the ride manager. Taps are posted as one-shot events.
 * Results are set with value, while taps use postValue.
 */
package com.meldalin.android.ui.endride

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.meldalin.android.extenstion.safeCall
import com.meldalin.common.manager.RideManager
import com.meldalin.common.manager.SessionManager
import com.meldalin.common.model.BaseResponseData
import com.meldalin.common.repository.RemoteRepository
import com.meldalin.common.repository.request.RideEndReqModel
import com.meldalin.common.repository.request.RideFeedbackRequest
import com.meldalin.common.repository.request.RidePauseResumeReqModel
import com.meldalin.common.repository.response.RideFeedbackResModel
import com.meldalin.common.repository.response.Ride
import com.meldalin.common.repository.response.RideEndResModel
import com.meldalin.common.repository.response.RidePauseResumeResModel
import com.meldalin.common.repository.response.RideRequestCommonModel
import com.meldalin.common.ui.BaseViewModel
import com.meldalin.common.utility.Resource
import com.meldalin.common.utility.SingleLiveEvent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class EndRideViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val remoteRepository: RemoteRepository,
    private val rideManager: RideManager,
    private val sessionManager: SessionManager
) : BaseViewModel() {

    val actionEvent: SingleLiveEvent<EndRideViewContract> = SingleLiveEvent()

    val isShowGps = MutableLiveData(true)

    val callPauseResume = MutableLiveData<Resource<BaseResponseData<RidePauseResumeResModel>>>()
    val callParking = MutableLiveData<Resource<BaseResponseData<RideRequestCommonModel>>>()
    val callRideEnd = MutableLiveData<Resource<BaseResponseData<RideEndResModel>>>()
    val callFeedback = MutableLiveData<Resource<BaseResponseData<RideFeedbackResModel>>>()

    /** The ride and where the rider is now. */
    private fun at(ride: Ride) = rideManager.rideLocation.value.let { RidePauseResumeReqModel(ride.uuid, it?.latitude, it?.longitude) }

    fun pauseOrResume(ride: Ride) {
        // Sends resume when the ride's state is "paused" and pause otherwise. The choice follows
        // the activity's copy of the ride, which it refreshes from each response.
        val call = if (ride.state == "paused") remoteRepository.rideResume(at(ride)) else remoteRepository.ridePause(at(ride))
        call.safeCall { callPauseResume.value = Resource.from(it) }
    }

    fun checkParking(ride: Ride) {
        // The server answers whether the position is inside parking. The activity combines that
        // answer with the ride's isParkingRequired flag.
        remoteRepository.checkInsideParking(at(ride)).safeCall { callParking.value = Resource.from(it) }
    }

    fun endRide(ride: Ride, parkingPhoto: String?) {
        // Reuses the position helper, so with no fix yet the end call carries null coordinates.
        val here = at(ride)
        // parkingPhoto is the uploaded file's name, or null.
        remoteRepository.rideEnd(RideEndReqModel(ride.uuid, here.latitude, here.longitude, parkingPhoto)).safeCall { callRideEnd.value = Resource.from(it) }
    }

    fun feedback(ride: Ride, rating: Int) {
        // The rating is the dialog's whole-star count, 0 to 5.
        remoteRepository.rideFeedback(RideFeedbackRequest(ride.uuid, rating)).safeCall { callFeedback.value = Resource.from(it) }
    }

    fun onGPSClickEvent() {
        // Taps use postValue and may come from any thread; only the last of several quick posts is
        // delivered.
        actionEvent.postValue(EndRideViewContract.OnGPSEvent)
    }

    fun onHelpEvent() {
        actionEvent.postValue(EndRideViewContract.OnHelpEvent)
    }

    fun onAddNewRideEvent() {
        actionEvent.postValue(EndRideViewContract.OnAddNewRideEvent)
    }

    fun onPauseRide() {
        actionEvent.postValue(EndRideViewContract.OnPauseEvent)
    }
}
