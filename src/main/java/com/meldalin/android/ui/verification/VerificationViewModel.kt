/*
 * Sends the OTP screen's login and resend calls and relays its button presses. Login answers go to
 * callBackUserLogin and resend answers to callBackResend, each wrapped by Resource.from. The
 * activity reads status and data from them and decides what follows, while actionEvent carries the
 * back, verify and resend presses.
 */
package com.meldalin.android.ui.verification

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.meldalin.android.extenstion.safeCall
import com.meldalin.common.model.BaseResponseData
import com.meldalin.common.repository.RemoteRepository
import com.meldalin.common.repository.request.LoginReqModel
import com.meldalin.common.repository.request.RegisterReqModel
import com.meldalin.common.repository.response.UserLoginResult
import com.meldalin.common.repository.response.UserRegisterResponse
import com.meldalin.common.ui.BaseViewModel
import com.meldalin.common.utility.Resource
import com.meldalin.common.utility.SingleLiveEvent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class VerificationViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val remoteRepository: RemoteRepository
) : BaseViewModel() {

    val actionEvent: SingleLiveEvent<VerificationViewContract> = SingleLiveEvent()

    val callBackUserLogin = MutableLiveData<Resource<BaseResponseData<UserLoginResult>>>()

    val callBackResend = MutableLiveData<Resource<BaseResponseData<UserRegisterResponse>>>()

    /** Logs in with the OTP that was sent. */
    fun userLogin(model: LoginReqModel) {
        // The activity disables verify before this call and enables it again only on a failed
        // answer.
        remoteRepository.userLogin(model).safeCall { callBackUserLogin.value = Resource.from(it) }
    }

    /** Asks for a new OTP, as the registration did. */
    fun resendOtp(model: RegisterReqModel) {
        // Uses the registration endpoint with the same address, and its answer carries the
        // otpIntervalTime that the activity uses for the next countdown.
        remoteRepository.userRegister(model).safeCall { callBackResend.value = Resource.from(it) }
    }

    fun onBackPressed() {
        actionEvent.postValue(VerificationViewContract.OnBackEvent)
    }

    fun onVerify() {
        actionEvent.postValue(VerificationViewContract.OnVerifyEvent)
    }

    fun onResend() {
        actionEvent.postValue(VerificationViewContract.OnResendEvent)
    }
}
