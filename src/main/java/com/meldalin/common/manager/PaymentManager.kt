package com.meldalin.common.manager

import android.content.Context
import com.meldalin.android.extenstion.safeCall
import com.meldalin.common.repository.RemoteRepository
import com.meldalin.common.repository.request.GetWalletKeyReqModel
import com.meldalin.common.utility.Result

/**
 * The rider's payment setup: the wallet's publishable key comes from the API.
 */
class PaymentManager(
    private val context: Context,
    private val sessionManager: SessionManager,
    private val remoteRepository: RemoteRepository
) {

    var publishableKey: String? = null
        private set

    fun paymentInit(onSuccess: () -> Unit, onFailure: () -> Unit) {
        remoteRepository.getWalletKey(GetWalletKeyReqModel()).safeCall {
            val key = (it as? Result.Success)?.data?.data?.publishableKey
            if (key.isNullOrEmpty()) {
                onFailure()
            } else {
                publishableKey = key
                onSuccess()
            }
        }
    }
}
