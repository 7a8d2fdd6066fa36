/*
 * Runs the profile screen's server calls and relays its button actions. Load and delete results go
 * into callGetProfile and callDeleteProfile for the activity to observe, while the resend call's
 * answer is not stored anywhere. The button handlers post ShowProfileViewContract objects on
 * actionEvent, and the activity decides what each one does.
 */
package com.meldalin.android.ui.showprofile

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.meldalin.android.extenstion.safeCall
import com.meldalin.common.model.BaseResponseData
import com.meldalin.common.repository.RemoteRepository
import com.meldalin.common.repository.request.CommonRequest
import com.meldalin.common.repository.request.VerifyEmailRequest
import com.meldalin.common.repository.response.CommonSuccessResponse
import com.meldalin.common.repository.response.GetProfileData
import com.meldalin.common.ui.BaseViewModel
import com.meldalin.common.utility.Resource
import com.meldalin.common.utility.SingleLiveEvent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class ShowProfileViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val remoteRepository: RemoteRepository
) : BaseViewModel() {

    val actionEvent: SingleLiveEvent<ShowProfileViewContract> = SingleLiveEvent()

    val callGetProfile = MutableLiveData<Resource<BaseResponseData<GetProfileData>>>()

    val callDeleteProfile = MutableLiveData<Resource<BaseResponseData<CommonSuccessResponse>>>()

    fun getProfile() {
        // Also called after the edit screen returns, and each answer overwrites the previous
        // profile value.
        remoteRepository.getProfile().safeCall { callGetProfile.value = Resource.from(it) }
    }

    fun deleteProfile() {
        // Sends a default CommonRequest; the activity logs out only when this answer reports
        // success.
        remoteRepository.profileDelete(CommonRequest()).safeCall { callDeleteProfile.value = Resource.from(it) }
    }

    fun resendVerification(email: String?) {
        // The empty callback drops the answer, so the screen gets neither a success nor an error
        // for a resend.
        remoteRepository.verifyEmail(VerifyEmailRequest(email = email)).safeCall {}
    }

    fun onBackPressed() {
        actionEvent.postValue(ShowProfileViewContract.OnBackEvent)
    }

    fun onEditProfile() {
        actionEvent.postValue(ShowProfileViewContract.OnEditProfile)
    }

    fun onDeleteAccount() {
        actionEvent.postValue(ShowProfileViewContract.OnDeleteAccount)
    }

    fun onResendVerification() {
        actionEvent.postValue(ShowProfileViewContract.OnResendVerification)
    }
}
