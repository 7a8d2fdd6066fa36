/*
 * Fetches the rider's totals into callSummaryStats for the summary screen and posts back presses
 * on actionEvent. It holds no other state.
 */
package com.meldalin.android.ui.summary

import androidx.lifecycle.MutableLiveData
import com.meldalin.android.extenstion.safeCall
import com.meldalin.common.model.BaseResponseData
import com.meldalin.common.repository.RemoteRepository
import com.meldalin.common.repository.response.SummaryResponseData
import com.meldalin.common.ui.BaseViewModel
import com.meldalin.common.utility.Resource
import com.meldalin.common.utility.SingleLiveEvent
import javax.inject.Inject

class SummaryViewModel @Inject constructor(private val remoteRepository: RemoteRepository) : BaseViewModel() {

    val actionEvent: SingleLiveEvent<SummaryContract> = SingleLiveEvent()

    val callSummaryStats = MutableLiveData<Resource<BaseResponseData<SummaryResponseData>>>()

    fun getSummaryStats() {
        // The wrapped answer replaces the previous value; the activity ignores any answer that
        // carries no data.
        remoteRepository.getSummaryStats().safeCall { callSummaryStats.value = Resource.from(it) }
    }

    fun onBackPressed() {
        actionEvent.postValue(SummaryContract.OnBackEvent)
    }
}
