/*
 * Holds the pre-ride safety screen's state and sends the rider's consent to the server. Every
 * action and the consent outcome are posted as PreRideSafetyContract events through postValue, so
 * calls are accepted from any thread.
 */
package com.meldalin.android.ui.main.menu.drinkdrive.preridesafety

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.meldalin.android.extenstion.safeCall
import com.meldalin.common.repository.RemoteRepository
import com.meldalin.common.repository.request.RideConsentRequest
import com.meldalin.common.ui.BaseViewModel
import com.meldalin.common.utility.DataStatus
import com.meldalin.common.utility.Resource
import com.meldalin.common.utility.SingleLiveEvent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class PreRideSafetyViewModel @Inject constructor(
    @ApplicationContext context: Context,
    private val remoteRepository: RemoteRepository
) : BaseViewModel() {

    val actionEvent: SingleLiveEvent<PreRideSafetyContract> = SingleLiveEvent()

    /**
     * Starts unchecked.
     */
    val checkedValue = MutableLiveData(false)

    var consentType: String? = null

    var consentUuid: String? = null

    /** Called from the page's script thread; the answer comes on the main thread. */
    fun riderConsent(request: RideConsentRequest) {
        remoteRepository.riderConsent(request).safeCall {
            val result = Resource.from(it)
            // Any status other than SUCCESS becomes an error event, and a missing message becomes
            // an empty string.
            actionEvent.postValue(
                if (result.status == DataStatus.SUCCESS) PreRideSafetyContract.OnConsentRequestSuccess
                else PreRideSafetyContract.OnConsentRequestError(result.errorMessage.orEmpty())
            )
        }
    }

    fun onBackPressed() {
        actionEvent.postValue(PreRideSafetyContract.OnBackEvent)
    }

    fun onContinue() {
        actionEvent.postValue(PreRideSafetyContract.OnContinue)
    }
}
