/*
 * Loads the rider's fleets and joins a fleet by code through the remote repository. getAllFleets
 * publishes the list with two visibility flags that are set as opposites. joinFleet publishes its
 * outcome as a Resource for FleetActivity.
 */
package com.meldalin.android.ui.main.menu.fleet

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.meldalin.android.extenstion.safeCall
import com.meldalin.common.manager.ResourceManger
import com.meldalin.common.model.BaseResponseData
import com.meldalin.common.repository.RemoteRepository
import com.meldalin.common.repository.request.JoinFleetReqModel
import com.meldalin.common.repository.response.JoinFleetData
import com.meldalin.common.ui.BaseViewModel
import com.meldalin.common.utility.Resource
import com.meldalin.common.utility.Result
import com.meldalin.common.utility.SingleLiveEvent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class FleetViewModel @Inject constructor(
    @ApplicationContext context: Context,
    private val remoteRepository: RemoteRepository,
    res: ResourceManger
) : BaseViewModel() {

    val actionEvent: SingleLiveEvent<FleetViewContract> = SingleLiveEvent()

    val isVisibleFleetList = MutableLiveData<Boolean>()

    val isVisibleEmptyView = MutableLiveData<Boolean>()

    val fleets = MutableLiveData<List<JoinFleetData>>()

    val callJoinFleet = SingleLiveEvent<Resource<BaseResponseData<JoinFleetData>>>()

    fun getAllFleets() {
        remoteRepository.getAllFleets().safeCall {
            // Only a Result.Success updates state; any other result leaves the last list and flags
            // as they were.
            if (it is Result.Success) {
                // A missing list counts as empty, which turns the empty view on and the list off.
                val list = it.data.data?.fleets.orEmpty()
                isVisibleFleetList.value = list.isNotEmpty()
                isVisibleEmptyView.value = list.isEmpty()
                fleets.value = list
            }
        }
    }

    fun joinFleet(code: String) {
        remoteRepository.joinFleet(JoinFleetReqModel(code)).safeCall { callJoinFleet.value = Resource.from(it) }
    }

    fun onBackPressed() {
        actionEvent.postValue(FleetViewContract.OnBackEvent)
    }
}
