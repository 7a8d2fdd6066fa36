package com.meldalin.android.ui.main.menu.referandearn

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.meldalin.android.extenstion.safeCall
import com.meldalin.common.manager.SessionManager
import com.meldalin.common.model.BaseResponseData
import com.meldalin.common.repository.RemoteRepository
import com.meldalin.common.repository.request.CommonRequest
import com.meldalin.common.repository.response.GenerateReferralData
import com.meldalin.common.ui.BaseViewModel
import com.meldalin.common.utility.Resource
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class ReferAndEarnViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val remoteRepository: RemoteRepository,
    private val sessionManager: SessionManager
) : BaseViewModel() {

    val callReferralCode = MutableLiveData<Resource<BaseResponseData<GenerateReferralData>>>()

    fun generateReferralCode() {
        remoteRepository.generateReferralCode(CommonRequest()).safeCall { callReferralCode.value = Resource.from(it) }
    }
}
