/*
 * Shows the wallet balance and the deposit state, and lets the rider top up or pay the deposit.
 * init wires the buttons and asks WalletViewModel for the wallet, which is stored in the session
 * and drawn by showWallet. A top-up goes through walletAddTopUp, and a successful one is confirmed
 * by the payment manager, which hands its outcome to onPaid. The deposit sheet reports back
 * through onBottomSheetClick, which also ends in onPaid. onPaid shows the result sheet, re-enables
 * the top-up button and reloads the wallet.
 */
package com.meldalin.android.ui.main.menu.payment.wallet

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import com.meldalin.android.BundleConstant
import com.meldalin.android.R
import com.meldalin.android.databinding.ActivityMenuPageBinding
import com.meldalin.android.extenstion.safeCall
import com.meldalin.android.ui.main.menu.keepvehicle.dialog.SuccessBottomSheetDialog
import com.meldalin.android.ui.main.menu.payment.dialog.PayDepositBottomSheetDialog
import com.meldalin.android.utility.BottomSheetEnum
import com.meldalin.android.utility.OnBottomSheetClickListener
import com.meldalin.common.extensions.gone
import com.meldalin.common.extensions.visible
import com.meldalin.common.model.BaseResponseData
import com.meldalin.common.repository.RemoteRepository
import com.meldalin.common.repository.request.GetWalletReqModel
import com.meldalin.common.repository.request.WalletAddMoneyReqModel
import com.meldalin.common.repository.response.WalletData
import com.meldalin.common.repository.response.WalletTopUpBalanceResponseData
import com.meldalin.common.ui.BaseActivity
import com.meldalin.common.ui.BaseViewModel
import com.meldalin.common.utility.Resource
import com.meldalin.common.utility.Result
import com.meldalin.common.utility.message
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/** The balance and deposit; opened to top up (OBJ_IS_TOP_UP), it closes once paid. */
@AndroidEntryPoint(BaseActivity::class)
class WalletActivity : Hilt_WalletActivity<ActivityMenuPageBinding, WalletViewModel>(), OnBottomSheetClickListener {

    /**
     * Read from the launch intent on each access. It is null when the screen was opened without
     * this bundle, and then onPaid never closes the screen.
     */
    private val topUpRequest: Bundle? get() = intent.getBundleExtra(BundleConstant.OBJ_WALLET_AMOUNT)

    override fun getLayoutId(): Int = R.layout.activity_menu_page

    override fun init() {
        binding.includeAppbar.setTitle(getString(R.string.Menu_Wallet))
        binding.includeAppbar.onBackClickListener { finish() }
        binding.edtAmount.visible()
        binding.btnPrimary.setText(R.string.TopUp_TopUp)
        binding.btnPrimary.visible()
        binding.btnPrimary.setOnClickListener { onTopUp() }
        binding.btnSecondary.setText(R.string.Wallet_PayDeposit)
        // The sheet gets this activity as its listener, so its outcome arrives in
        // onBottomSheetClick.
        binding.btnSecondary.setOnClickListener { PayDepositBottomSheetDialog(this).show(supportFragmentManager, "PayDepositBottomSheetDialog") }
        viewModel.getWallet()
    }

    override fun observeEvents() {
        viewModel.callGetWallet.observe(this) { resource ->
            resource.data?.data?.let {
                // Only a response that carries wallet data gets here, so a failed load leaves both
                // the session copy and the texts as they were.
                sessionManager.paymentAccountData = it
                showWallet(it)
            }
        }
        viewModel.callTopUp.observe(this) {
            // A successful top-up is not yet paid. The returned payment uuid is confirmed with
            // onPaid as the callback, while a failure skips confirmation and goes straight to
            // onPaid.
            if (it is Result.Success) paymentManager.confirmPayment(it.data.data?.paymentUuid, ::onPaid) else onPaid(it)
        }
    }

    private fun showWallet(wallet: WalletData) {
        val currency = wallet.currencyCode.orEmpty()
        binding.txtHeader.text = getString(R.string.Wallet_Balance, wallet.walletBalance ?: 0.0, currency)
        // Only isDepositPaid == 1 counts as paid; any other value, null included, shows the
        // deposit still due, e.g. depositAmount 20.0 with the wallet's currency.
        binding.txtDetails.text = if (wallet.isDepositPaid == 1) getString(R.string.Wallet_DepositPaid)
        else getString(R.string.Wallet_DepositMessage, wallet.depositAmount ?: 0.0, currency)
        binding.txtHeader.visible()
        binding.txtDetails.visible()
        if (wallet.isDepositPaid == 1) binding.btnSecondary.gone() else binding.btnSecondary.visible()
    }

    private fun onTopUp() {
        // Text that does not parse, such as "12,5" or an empty field, becomes 0.0 and is then
        // rejected like any amount at or below zero.
        val amount = binding.edtAmount.text.toDoubleOrNull() ?: 0.0
        if (amount <= 0.0) return binding.edtAmount.setErrorMessage(getString(R.string.Wallet_InvalidAmount))
        // Stays disabled until onPaid runs, so a second tap cannot send another top-up while one
        // is pending.
        binding.btnPrimary.isEnabled = false
        viewModel.walletAddTopUp(WalletAddMoneyReqModel(amount, sessionManager.paymentMethod?.id))
    }

    private fun onPaid(result: Result<*>) {
        val isPaid = result is Result.Success
        binding.btnPrimary.isEnabled = true
        val dialog = SuccessBottomSheetDialog()
        // The type is null on success, so only a failed payment gets the "Cancel" type.
        dialog.arguments = bundleOf(
            BundleConstant.title to getString(if (isPaid) R.string.Success_Title else R.string.Failed_Title),
            BundleConstant.message to result.message,
            BundleConstant.type to "Cancel".takeIf { !isPaid }
        )
        dialog.show(supportFragmentManager, "SuccessDialog")
        // Only a paid top-up on a screen opened with OBJ_IS_TOP_UP set returns RESULT_OK and
        // closes; otherwise the screen stays open.
        if (isPaid && topUpRequest?.getBoolean(BundleConstant.OBJ_IS_TOP_UP) == true) {
            setResult(RESULT_OK)
            finish()
        }
        viewModel.getWallet()
    }

    override fun onBottomSheetClick(itemClick: BottomSheetEnum, data: Any?) {
        // The data of these two clicks is cast to Result, so the sheet must send a Result with
        // them; other clicks are ignored.
        if (itemClick == BottomSheetEnum.Purchase || itemClick == BottomSheetEnum.OnFail) onPaid(data as Result<*>)
    }
}

class WalletViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val remoteRepository: RemoteRepository
) : BaseViewModel() {

    val callGetWallet = MutableLiveData<Resource<BaseResponseData<WalletData>>>()

    val callTopUp = MutableLiveData<Result<BaseResponseData<WalletTopUpBalanceResponseData>>>()

    fun getWallet() {
        // Resource.from wraps the result; the activity reads only its data.
        remoteRepository.getWallet(GetWalletReqModel()).safeCall { callGetWallet.value = Resource.from(it) }
    }

    fun walletAddTopUp(request: WalletAddMoneyReqModel) {
        // Kept as a raw Result, so the activity can tell Success apart and read paymentUuid.
        remoteRepository.walletAddTopUp(request).safeCall { callTopUp.value = it }
    }
}
