/*
 * Turns the photo screen's four button presses into TakePhotoViewContract objects on actionEvent,
 * so taking, sharing and retaking are done by whoever observes it. It makes no server calls, even
 * though it receives the repository and the application context.
 */
package com.meldalin.android.ui.takephoto

import android.content.Context
import com.meldalin.common.repository.RemoteRepository
import com.meldalin.common.ui.BaseViewModel
import com.meldalin.common.utility.SingleLiveEvent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class TakePhotoViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val remoteRepository: RemoteRepository
) : BaseViewModel() {

    val actionEvent: SingleLiveEvent<TakePhotoViewContract> = SingleLiveEvent()

    fun onBackPressed() {
        actionEvent.postValue(TakePhotoViewContract.OnBackEvent)
    }

    fun onTakePhotoPressed() {
        actionEvent.postValue(TakePhotoViewContract.OnTakePhoto)
    }

    fun onSharePhotoPressed() {
        actionEvent.postValue(TakePhotoViewContract.OnSharePhoto)
    }

    fun onRetakePressed() {
        actionEvent.postValue(TakePhotoViewContract.OnRetake)
    }
}
