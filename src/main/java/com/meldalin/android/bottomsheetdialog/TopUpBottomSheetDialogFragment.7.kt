package com.meldalin.android.bottomsheetdialog

import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.meldalin.android.databinding.BottomSheetTopupBinding
import com.meldalin.android.utility.OnBottomSheetClickListener
import com.meldalin.android.utility.OnBottomSheetWithParcelizeListener
import com.meldalin.android.utility.PaymentMethodType
import com.meldalin.android.utility.paymentMethodTypeIcon
import com.meldalin.common.extensions.gone
import com.meldalin.common.extensions.isArabic
import com.meldalin.common.extensions.roundDecimal
import com.meldalin.common.extensions.visible
import com.meldalin.common.repository.response.RideRequestResponseModel
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal

@AndroidEntryPoint
class TopUpBottomSheetDialogFragment : BottomSheetDialogFragment(), OnBottomSheetClickListener,
    OnBottomSheetWithParcelizeListener {

    private lateinit var mBinding: BottomSheetTopupBinding

    private var paymentMethodId: String? = null

    private var rideRequestDetails: RideRequestResponseModel? = null

    private fun setPaymentCardDetails() {
        val paymentAccountData = sessionManager.paymentAccountData

        if (isArabic()) {
            // In Arabic the currency code is shown before the amount
            val amount = roundDecimal(paymentAccountData?.walletBalance ?: 0.0)
            if (amount < BigDecimal.ZERO) {
                // Strip the sign and put it back after the currency code, so a balance of -5.50
                // shows as "<code> -5.50" and not as "-5.50 <code>".
                val amountInvert = amount.toString().replace("-", "")
                mBinding.includePaymentButton.txtWalletBalance.text =
                    "${paymentAccountData?.currencyCode} ${"-$amountInvert"}"
            } else {
                mBinding.includePaymentButton.txtWalletBalance.text =
                    "$amount ${paymentAccountData?.currencyCode}"
            }
        } else {
            // Outside Arabic the rounded amount always comes first, with its sign kept, followed
            // by the currency code.
            mBinding.includePaymentButton.txtWalletBalance.text =
                "${(paymentAccountData?.walletBalance ?: 0.0).roundDecimal()} ${paymentAccountData?.currencyCode}"
        }

        // Elvis binds tighter than == and <, so a missing balance is compared as 0.0. A zero
        // balance hides the wallet icon and text.
        if (paymentAccountData?.walletBalance ?: 0.0 == 0.0) {
            mBinding.includePaymentButton.imgWallet.gone()
            mBinding.includePaymentButton.txtWalletBalance.gone()
        } else if (paymentAccountData?.walletBalance ?: 0.0 < 0.0) {
            mBinding.includePaymentButton.txtWalletBalance.setTextColor(
                ContextCompat.getColor(
                    requireContext(), com.meldalin.android.R.color.colorError
                )
            )
            mBinding.includePaymentButton.imgWallet.visible()
            mBinding.includePaymentButton.txtWalletBalance.visible()
            mBinding.includePaymentButton.isPaymentMethodRequired = false
        } else {
            mBinding.includePaymentButton.imgWallet.visible()
            mBinding.includePaymentButton.txtWalletBalance.visible()
            mBinding.includePaymentButton.txtWalletBalance.setTextColor(
                ContextCompat.getColor(
                    requireContext(), com.meldalin.android.R.color.colorText
                )
            )
        }

        // With a saved payment method, the required flag is true for a zero or positive balance
        // and false for a negative one. The end label shows only for a positive balance.
        sessionManager.paymentMethod?.let {
            if (paymentAccountData?.walletBalance ?: 0.0 > 0.0) {
                mBinding.includePaymentButton.txtEnd.visible()
                mBinding.includePaymentButton.isPaymentMethodRequired = true
            } else if (paymentAccountData?.walletBalance ?: 0.0 == 0.0) {
                mBinding.includePaymentButton.txtEnd.gone()
                mBinding.includePaymentButton.isPaymentMethodRequired = true
            } else if (paymentAccountData?.walletBalance ?: 0.0 < 0.0) {
                mBinding.includePaymentButton.isPaymentMethodRequired = false
                mBinding.includePaymentButton.txtEnd.gone()
            }
            mBinding.includePaymentButton.txtCard.text = buildString {
                // paymentMethodId is set as a side effect of building the card label.
                paymentMethodId = it.id
                append(
                    if (it.id == "Bancontact" || it.id == "iDeal Payment" || it.id == "Google Pay") {
                        it.id
                    } else {
                        it.last4
                    }
                )
            }
            mBinding.includePaymentButton.imgCard.paymentMethodTypeIcon(it)
        } ?: run {
            // This is true only when the plan's flag is exactly 1. Any null along the chain gives
            // false.
            mBinding.includePaymentButton.isPaymentMethodRequired =
                (rideRequestDetails?.ride != null && rideRequestDetails?.ride?.billingPlan != null
                        && rideRequestDetails?.ride?.billingPlan?.isPaymentMethodRequired != null
                        && rideRequestDetails?.ride?.billingPlan?.isPaymentMethodRequired == 1)

            val minWalletAmountRequired =
                rideRequestDetails?.ride?.billingPlan?.minWalletAmountRequired ?: 0.0
            val myWalletBalance = sessionManager.paymentAccountData?.walletBalance ?: 0.0
            // This local is true only when the plan's flag is exactly 0, the opposite value from
            // the binding flag set above.
            val isPaymentMethodRequired =
                (rideRequestDetails?.ride?.billingPlan?.isPaymentMethodRequired != null
                        && rideRequestDetails?.ride?.billingPlan?.isPaymentMethodRequired == 0)

            // The wallet is offered only when the balance covers the plan minimum, which defaults
            // to 0.0.
            if (isPaymentMethodRequired && sessionManager.paymentMethod == null
                && myWalletBalance >= minWalletAmountRequired
            ) {
                if (myWalletBalance <= 0.0) {
                    mBinding.includePaymentButton.imgWallet.visible()
                    mBinding.includePaymentButton.txtWalletBalance.visible()

                    val amount = roundDecimal(myWalletBalance)
                    if (isArabic()) {
                        if (amount < BigDecimal.ZERO) {
                            val amountInvert = amount.toString().replace("-", "")
                            mBinding.includePaymentButton.txtWalletBalance.text =
                                "${paymentAccountData?.currencyCode} ${"-$amountInvert"}"
                        } else {
                            mBinding.includePaymentButton.txtWalletBalance.text =
                                "${myWalletBalance.roundDecimal()} ${paymentAccountData?.currencyCode}"
                        }
                    } else {
                        mBinding.includePaymentButton.txtWalletBalance.text =
                            "${myWalletBalance.roundDecimal()} ${paymentAccountData?.currencyCode}"
                    }
                }

                mBinding.includePaymentButton.layoutPaymentButton.visible()
                // Showing the button selects the wallet as the payment method.
                paymentMethodId = PaymentMethodType.Wallet.type
            } else {
                mBinding.includePaymentButton.layoutPaymentButton.gone()
            }
        }
    }
}
