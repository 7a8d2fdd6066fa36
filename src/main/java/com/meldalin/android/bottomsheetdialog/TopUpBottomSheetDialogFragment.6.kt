package com.meldalin.android.bottomsheetdialog

import com.meldalin.android.R
import com.meldalin.android.databinding.BottomSheetTopupBinding
import com.meldalin.android.utility.OnBottomSheetClickListener
import com.meldalin.android.utility.OnBottomSheetWithParcelizeListener
import com.meldalin.common.extensions.disableButton
import com.meldalin.common.extensions.enableButton
import com.meldalin.common.extensions.gone
import com.meldalin.common.extensions.visible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TopUpBottomSheetDialogFragment : Hilt_TopUpBottomSheetDialogFragment(),
    OnBottomSheetWithParcelizeListener, OnBottomSheetClickListener {

    private lateinit var mBinding: BottomSheetTopupBinding

    private fun checkIdealBanContactEnable(minWalletAmountRequired: Double,walletBalance: Double) {
        paymentManager.paymentCardsListData.observe(this) { paymentMethodResponseItem ->
            if (paymentMethodResponseItem?.size == 0) {
                visible(mBinding.btnRide)
                disableButton(mBinding.btnRide)
                gone(mBinding.btnTopUp)
                gone(mBinding.btnTakeTest)
                gone(mBinding.btnContinue)
                // With no cards, the wallet alone must cover the minimum. For example, a balance
                // of 5.0 against 2.0 enables Ride.
                if (walletBalance >= minWalletAmountRequired) {
                    visible(mBinding.btnRide)
                    enableButton(mBinding.btnRide)
                    gone(mBinding.sdTxtAddPaymentMethod)
                    setPaymentCardDetails()
                }
            } else {
                // Every card rewrites the same buttons, so the last card in the list decides what
                // stays visible.
                paymentMethodResponseItem?.forEach { paymentCard ->
                    // Bancontact and iDeal can only top up the wallet, not pay for a ride directly
                    if (paymentCard.id == "Bancontact" || paymentCard.id == "iDeal Payment") {
                        gone(mBinding.btnRide)
                        gone(mBinding.btnContinue)
                        gone(mBinding.btnTakeTest)
                        gone(mBinding.btnTopUp)
                        if (walletBalance >= minWalletAmountRequired) {
                            visible(mBinding.btnRide)
                            enableButton(mBinding.btnRide)
                            gone(mBinding.sdTxtAddPaymentMethod)
                            mBinding.setIsDrinkDriveTestRequired(false)
                            setPaymentCardDetails()
                        } else {
                            visible(mBinding.btnTopUp)
                            enableButton(mBinding.btnTopUp)
                            mBinding.setIsDrinkDriveTestRequired(true)
                            mBinding.txtWarningMessage.text =
                                requireActivity().getString(R.string.NegativeBalance_InfoTitle)
                            mBinding.txtWarningSubMessage.text =
                                requireActivity().getString(R.string.NegativeBalance_InfoDescription)
                        }
                    } else {
                        gone(mBinding.btnRide)
                        disableButton(mBinding.btnRide)
                        gone(mBinding.btnTopUp)
                        gone(mBinding.btnTakeTest)
                        gone(mBinding.btnContinue)
                        // Whether a stored method exists, not the current card, decides the branch
                        // below.
                        val hasPaymentMethod = sessionManager.getPaymentMethod() != null
                        // A stored method with a negative balance shows only Top Up. With a
                        // balance of zero or more it shows Ride.
                        if (hasPaymentMethod && walletBalance < 0.0) {
                            visible(mBinding.btnTopUp)
                            enableButton(mBinding.btnTopUp)
                            setPaymentCardDetails()
                        } else if (hasPaymentMethod && walletBalance >= 0.0) {
                            visible(mBinding.btnRide)
                            enableButton(mBinding.btnRide)
                            gone(mBinding.sdTxtAddPaymentMethod)
                            setPaymentCardDetails()
                        } else if (hasPaymentMethod || walletBalance >= minWalletAmountRequired) {
                            visible(mBinding.btnRide)
                            enableButton(mBinding.btnRide)
                            gone(mBinding.sdTxtAddPaymentMethod)
                            setPaymentCardDetails()
                        }
                    }
                }
            }
        }
    }

    private fun checkDefaultPaymentCard(onComplete: (Boolean) -> Unit) {
        // Only the first card is checked. A Bancontact or iDeal first card is never stored and
        // reports false.
        paymentManager.paymentCardsListData.observe(this) { paymentMethodResponseItem ->
            if (!paymentMethodResponseItem.isNullOrEmpty()
                && paymentMethodResponseItem[0].id != "Bancontact"
                && paymentMethodResponseItem[0].id != "iDeal Payment"
            ) {
                // The card is stored before onComplete runs, so the callback can read it from
                // sessionManager.
                sessionManager.setPaymentMethod(paymentMethodResponseItem[0])
                onComplete(true)
            } else {
                onComplete(false)
            }
        }
    }

}
