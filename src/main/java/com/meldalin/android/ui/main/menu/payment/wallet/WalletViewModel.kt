package com.meldalin.android.ui.main.menu.payment.wallet

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.meldalin.android.extenstion.safeCall
import com.meldalin.common.model.BaseResponseData
import com.meldalin.common.repository.RemoteRepository
import com.meldalin.common.repository.request.GetWalletReqModel
import com.meldalin.common.repository.request.WalletAddMoneyReqModel
import com.meldalin.common.repository.response.WalletData
import com.meldalin.common.repository.response.WalletTopUpBalanceResponseData
import com.meldalin.common.ui.BaseViewModel
import com.meldalin.common.utility.Resource
import com.meldalin.common.utility.Result
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class WalletViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val remoteRepository: RemoteRepository
) : BaseViewModel() {

    val callGetWallet = MutableLiveData<Resource<BaseResponseData<WalletData>>>()

    val callTopUp = MutableLiveData<Result<BaseResponseData<WalletTopUpBalanceResponseData>>>()

    fun getWallet() {
        remoteRepository.getWallet(GetWalletReqModel()).safeCall { callGetWallet.value = Resource.from(it) }
    }

    fun walletAddTopUp(request: WalletAddMoneyReqModel) {
        remoteRepository.walletAddTopUp(request).safeCall { callTopUp.value = it }
    }
}
