/*
 * Get-started view model. It decides between email and phone registration from the session's
 * configuration, sends the register request, and posts back, log-in and prefix taps as events.
 * Email is chosen only when registerBy matches the email type; with no config or configuration the
 * comparison is false, so phone is used. The register result lands in callBackUserRegister, whose
 * type also accepts null.
 */
package com.meldalin.android.ui.getstarted

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.meldalin.android.R
import com.meldalin.android.extenstion.safeCall
import com.meldalin.android.utility.UserRegisterType
import com.meldalin.common.manager.SessionManager
import com.meldalin.common.model.BaseResponseData
import com.meldalin.common.repository.RemoteRepository
import com.meldalin.common.repository.request.RegisterReqModel
import com.meldalin.common.repository.response.UserRegisterResponse
import com.meldalin.common.ui.BaseViewModel
import com.meldalin.common.utility.Resource
import com.meldalin.common.utility.SingleLiveEvent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class GetStartedViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val remoteRepository: RemoteRepository,
    private val sessionManager: SessionManager
) : BaseViewModel() {

    val actionEvent: SingleLiveEvent<GetStartedViewModelEvent> = SingleLiveEvent()

    /**
     * Starts as the terms string from resources; a binding can observe it.
     */
    val txtHaveAccount = MutableLiveData(context.getString(R.string.GetStarted_Terms))

    val callBackUserRegister = MutableLiveData<Resource<BaseResponseData<UserRegisterResponse>>?>()

    /** Riders register by email when the configuration says so, otherwise by phone. */
    fun checkUserRegisterByEmail(): Boolean = sessionManager.config?.configuration?.registerBy == UserRegisterType.EMAIL.getRegisterBy()

    /** Asks the server to send an OTP to the number or email. */
    fun userRegister(model: RegisterReqModel) {
        // The Result from safeCall is stored with value, success or failure alike, so observers
        // read the Resource status.
        remoteRepository.userRegister(model).safeCall { callBackUserRegister.value = Resource.from(it) }
    }

    fun onBackPressed() {
        actionEvent.postValue(GetStartedViewModelEvent.OnBackEvent)
    }

    fun onLogIn() {
        actionEvent.postValue(GetStartedViewModelEvent.OnLogInEvent)
    }

    fun onPrefixText() {
        // postValue lets the tap be posted from any thread; only the last of several quick posts
        // reaches the observer.
        actionEvent.postValue(GetStartedViewModelEvent.OnPrefixTextEvent)
    }
}
