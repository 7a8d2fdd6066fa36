package com.meldalin.android.ui.main.menu.payment.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.meldalin.android.R
import com.meldalin.android.extenstion.safeCall
import com.meldalin.android.utility.BottomSheetEnum
import com.meldalin.android.utility.OnBottomSheetClickListener
import com.meldalin.common.extensions.disableButton
import com.meldalin.common.extensions.gone
import com.meldalin.common.manager.PaymentManager
import com.meldalin.common.manager.ResourceManger
import com.meldalin.common.manager.SessionManager
import com.meldalin.common.repository.RemoteRepository
import com.meldalin.common.repository.request.WalletAddMoneyReqModel
import com.meldalin.common.utility.Result
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** The account's deposit, paid with the rider's method: the listener hears Purchase or OnFail with the result. */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class PayDepositBottomSheetDialog(private val listener: OnBottomSheetClickListener) : Hilt_PayDepositBottomSheetDialog() {

    @Inject lateinit var remoteRepository: RemoteRepository
    @Inject lateinit var sessionManager: SessionManager
    @Inject lateinit var paymentManager: PaymentManager
    @Inject lateinit var res: ResourceManger

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.bottom_sheet_success, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val account = sessionManager.paymentAccountData
        view.findViewById<View>(R.id.imgSuccess).gone()
        view.findViewById<TextView>(R.id.txtTitle).setText(R.string.Wallet_Deposit)
        view.findViewById<TextView>(R.id.txtMessage).text =
            getString(R.string.Wallet_DepositMessage, account?.depositAmount ?: 0.0, account?.currencyCode.orEmpty())
        val pay = view.findViewById<TextView>(R.id.btnDone)
        pay.setText(R.string.Wallet_PayDeposit)
        pay.setOnClickListener {
            pay.disableButton()
            remoteRepository.walletAddDeposit(WalletAddMoneyReqModel(account?.depositAmount, sessionManager.paymentMethod?.id)).safeCall {
                if (it is Result.Success) paymentManager.confirmPayment(it.data.data?.paymentUuid, ::done) else done(it)
            }
        }
    }

    private fun done(result: Result<*>) {
        dismiss()
        listener.onBottomSheetClick(if (result is Result.Success) BottomSheetEnum.Purchase else BottomSheetEnum.OnFail, result)
    }
}
