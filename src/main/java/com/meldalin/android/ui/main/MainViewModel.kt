package com.meldalin.android.ui.main

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.meldalin.android.BuildConfig
import com.meldalin.android.R
import com.meldalin.android.adapter.MenuAdapter
import com.meldalin.android.adapter.NotificationAdapter
import com.meldalin.android.extenstion.safeCall
import com.meldalin.common.manager.FirebaseManager
import com.meldalin.common.manager.MeldalinLocationManager
import com.meldalin.common.manager.ResourceManger
import com.meldalin.common.manager.SessionManager
import com.meldalin.common.repository.RemoteRepository
import com.meldalin.common.repository.request.SystemConfigurationRequest
import com.meldalin.common.repository.request.UserVerification
import com.meldalin.common.ui.BaseViewModel
import com.meldalin.common.utility.Result
import com.meldalin.common.utility.SingleLiveEvent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class MainViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val sessionManager: SessionManager,
    private val firebaseManager: FirebaseManager,
    private val remoteRepository: RemoteRepository,
    private val res: ResourceManger,
    private val meldalinLocationManager: MeldalinLocationManager
) : BaseViewModel() {

    val actionEvent: SingleLiveEvent<MainViewModelEvent> = SingleLiveEvent()

    val isShowGps = MutableLiveData(true)

    val versionName = MutableLiveData(context.getString(R.string.Version_Name, BuildConfig.VERSION_NAME))

    val adapterNotification = NotificationAdapter()

    val menuAdapter = MenuAdapter { position, type ->
        actionEvent.postValue(MainViewModelEvent.OnMenuSelectedEvent(position, type))
    }

    /** Loads the system configuration (support contacts, register mode, links) into the session. */
    fun getSystemConfiguration() {
        remoteRepository.getSystemConfiguration(SystemConfigurationRequest()).safeCall {
            if (it is Result.Success) sessionManager.config = it.data.data
        }
    }

    /** Opens an ID verification session; [onSession] gets its URL. */
    fun getVerification(onSession: (String) -> Unit) {
        remoteRepository.getVerification(UserVerification()).safeCall {
            if (it is Result.Success) it.data.data?.sessionUrl?.let(onSession)
        }
    }

    fun onHelpEvent() {
        actionEvent.postValue(MainViewModelEvent.OnHelpEvent)
    }

    fun onCloseCustomGeofenceDetailsView() {
        actionEvent.postValue(MainViewModelEvent.CloseCustomGeofenceDetailsView)
    }

    fun onSignUpAccount() {
        actionEvent.postValue(MainViewModelEvent.OnSignUpAccount)
    }

    fun onMenuClickAccount() {
        actionEvent.postValue(MainViewModelEvent.OnMenuEvent)
    }

    fun onGPSClickEvent() {
        actionEvent.postValue(MainViewModelEvent.OnGPSEvent)
    }

    fun onRideEvent() {
        actionEvent.postValue(MainViewModelEvent.OnRideEvent)
    }

    fun onMenuGetStartedEvent() {
        actionEvent.postValue(MainViewModelEvent.OnMenuGetStartedEvent)
    }

    fun onVerifyId() {
        actionEvent.postValue(MainViewModelEvent.OnVerifyId)
    }

    fun onMenuShowProfile() {
        actionEvent.postValue(MainViewModelEvent.OnMenuShowProfile)
    }

    fun onMenuSummary() {
        actionEvent.postValue(MainViewModelEvent.OnMenuSummary)
    }

    fun onNotificationClose() {
        actionEvent.postValue(MainViewModelEvent.OnNotificationCloseEvent)
    }
}
