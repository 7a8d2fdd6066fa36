/*
 * Edit-profile view model: button taps become one-shot events, and the two server calls report
 * back in different ways. The profile update always lands in callEditUserProfile as a Resource,
 * whether it succeeds or fails. A verification request raises an event only on success; a failure
 * produces no event at all.
 */
package com.meldalin.android.ui.editprofile

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.meldalin.android.extenstion.safeCall
import com.meldalin.common.model.BaseResponseData
import com.meldalin.common.repository.RemoteRepository
import com.meldalin.common.repository.request.UpdateProfileReqModel
import com.meldalin.common.repository.request.VerifyEmailRequest
import com.meldalin.common.repository.response.GetProfileData
import com.meldalin.common.ui.BaseViewModel
import com.meldalin.common.utility.Resource
import com.meldalin.common.utility.Result
import com.meldalin.common.utility.SingleLiveEvent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class EditProfileViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val remoteRepository: RemoteRepository
) : BaseViewModel() {

    val actionEvent: SingleLiveEvent<EditProfileViewContract> = SingleLiveEvent()

    val callEditUserProfile = MutableLiveData<Resource<BaseResponseData<GetProfileData>>>()

    fun updateUserProfile(model: UpdateProfileReqModel) {
        // safeCall hands the call's Result to the block, and Resource.from wraps it as the status,
        // data and error message that observers read. A failure is stored here too, so observers
        // must check the status.
        remoteRepository.updateProfile(model).safeCall { callEditUserProfile.value = Resource.from(it) }
    }

    /** Asks the server to verify a changed email or phone number. */
    fun verifyEmail(model: VerifyEmailRequest) {
        remoteRepository.verifyEmail(model).safeCall {
            // Only Result.Success raises the event. A failed verification leaves actionEvent
            // untouched, so the screen gets no signal either way.
            if (it is Result.Success) actionEvent.value = EditProfileViewContract.OnVerifyEmailSuccess
        }
    }

    fun onBackPressed() {
        // postValue, unlike the value assignments in the server callbacks, may run from any
        // thread. If several values are posted before the main thread runs, only the last one is
        // delivered.
        actionEvent.postValue(EditProfileViewContract.OnBackEvent)
    }

    fun onPrefixText() {
        actionEvent.postValue(EditProfileViewContract.OnPrefixTextEvent)
    }

    fun onResendEmail() {
        actionEvent.postValue(EditProfileViewContract.OnResendEmail)
    }

    fun onChangeProfile() {
        actionEvent.postValue(EditProfileViewContract.OnChangeProfile)
    }

    fun onChangePassword() {
        actionEvent.postValue(EditProfileViewContract.OnChangePassword)
    }

    fun onSaveChange() {
        actionEvent.postValue(EditProfileViewContract.OnSaveChange)
    }
}
