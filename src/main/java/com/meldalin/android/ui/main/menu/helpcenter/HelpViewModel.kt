package com.meldalin.android.ui.main.menu.helpcenter

import android.content.Context
import com.meldalin.common.manager.ResourceManger
import com.meldalin.common.manager.SessionManager
import com.meldalin.common.ui.BaseViewModel
import com.meldalin.common.utility.SingleLiveEvent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class HelpViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val res: ResourceManger,
    private val sessionManager: SessionManager
) : BaseViewModel() {

    val actionEvent: SingleLiveEvent<HelpViewContract> = SingleLiveEvent()

    fun onBackPressed() {
        actionEvent.postValue(HelpViewContract.OnBackEvent)
    }

    fun onCloseButtonPressed() {
        actionEvent.postValue(HelpViewContract.OnCloseEvent)
    }
}
