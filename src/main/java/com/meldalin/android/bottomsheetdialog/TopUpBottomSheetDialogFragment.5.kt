package com.meldalin.android.bottomsheetdialog

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.meldalin.android.databinding.BottomSheetTopupBinding
import com.meldalin.android.utility.OnBottomSheetClickListener
import com.meldalin.android.utility.OnBottomSheetWithParcelizeListener
import com.meldalin.common.extensions.disableButton
import com.meldalin.common.extensions.enableButton
import com.meldalin.common.extensions.gone
import com.meldalin.common.extensions.visible
import com.meldalin.common.repository.response.RideRequestResponseModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TopUpBottomSheetDialogFragment :
    BottomSheetDialogFragment(), OnBottomSheetWithParcelizeListener, OnBottomSheetClickListener {

    private lateinit var mBinding: BottomSheetTopupBinding

    private var rideRequestDetails: RideRequestResponseModel? = null

    // Decides which buttons and payment layouts are shown or enabled, based on the
    // payment method, the wallet balance and the ride's pre-ride checks.
    fun checkPaymentMethod() {
        // Passed only to checkIdealBanContactEnable when no payment method is set; a missing plan
        // gives 0.0.
        val minWalletAmountRequired = rideRequestDetails?.ride?.billingPlan?.minWalletAmountRequired ?: 0.0
        // A missing account or balance counts as 0.0, which passes every ">= 0.0" check, so the
        // ride is not blocked for top-up.
        val walletBalance = sessionManager.paymentAccountData?.walletBalance ?: 0.0
        val preRideSafety = rideRequestDetails?.ride?.configurations?.preRideSafety
        val reactionTest = rideRequestDetails?.ride?.configurations?.reactionTest?.reactionTest
        val paymentMethod = sessionManager.paymentMethod != null
        setWarningMessage()

        // Only an exact 0 selects this branch; a missing ride, billing plan or flag compares as
        // null and falls to the else branch.
        val isPaymentMethodRequired = rideRequestDetails?.ride?.billingPlan?.isPaymentMethodRequired == 0

        if (isPaymentMethodRequired) {
            if (paymentMethod) {
                setPaymentCardDetails()
                mBinding.includePaymentButton.layoutPaymentButton.visible()
                mBinding.sdTxtAddPaymentMethod.gone()

                // A balance of exactly zero counts as enough; only a negative balance shows Top
                // Up.
                if (walletBalance >= 0.0) {
                    when {
                        // The pre-ride safety URL takes precedence, so when both checks are
                        // configured Continue is shown before Take Test.
                        preRideSafety?.preRideUrl != null -> {
                            with(mBinding) {
                                btnContinue.visible()
                                btnTakeTest.gone()
                                btnTopUp.gone()
                                btnRide.gone()
                                // Ride is disabled as well as hidden, so it stays inert until a
                                // later branch enables it.
                                btnRide.disableButton()
                            }
                        }

                        reactionTest == 1 -> {
                            with(mBinding) {
                                btnTakeTest.visible()
                                btnContinue.gone()
                                btnTopUp.gone()
                                btnRide.gone()
                                btnRide.disableButton()
                            }
                        }

                        else -> {
                            with(mBinding) {
                                btnTopUp.gone()
                                btnContinue.gone()
                                btnTakeTest.gone()
                                btnRide.visible()
                                btnRide.enableButton()

                            }
                        }
                    }
                } else {
                    with(mBinding) {
                        btnContinue.gone()
                        btnTakeTest.gone()
                        btnRide.gone()
                        btnRide.disableButton()
                        btnTopUp.visible()
                        setPaymentCardDetails()
                    }
                }
            } else {
                with(mBinding) {
                    sdTxtAddPaymentMethod.visible()
                    includePaymentButton.layoutPaymentButton.gone()
                    // Both the required amount and the current balance are forwarded, so that
                    // check can compare them.
                    checkIdealBanContactEnable(minWalletAmountRequired, walletBalance)
                }
            }
        } else {
            when {
                // The order of these branches matters: the first match wins, so with both checks
                // configured Continue is shown, as in the branch above.
                paymentMethod && walletBalance >= 0.0 && preRideSafety != null && preRideSafety.preRideUrl != null && reactionTest == 1 -> {
                    with(mBinding) {
                        btnContinue.visible()
                        btnTakeTest.gone()
                        btnTopUp.gone()
                        btnRide.gone()
                        btnRide.disableButton()
                        includePaymentButton.layoutPaymentButton.visible()
                        sdTxtAddPaymentMethod.gone()
                        setPaymentCardDetails()
                    }
                }

                // Reached only without a pre-ride URL, so Take Test is the first pre-ride step.
                paymentMethod && walletBalance >= 0.0 && reactionTest == 1 -> {
                    with(mBinding) {
                        btnTakeTest.visible()
                        btnContinue.gone()
                        btnTopUp.gone()
                        btnRide.gone()
                        btnRide.disableButton()
                        includePaymentButton.layoutPaymentButton.visible()
                        sdTxtAddPaymentMethod.gone()
                        setPaymentCardDetails()
                    }
                }

                paymentMethod && walletBalance >= 0.0 && preRideSafety != null && preRideSafety.preRideUrl != null -> {
                    with(mBinding) {
                        btnContinue.visible()
                        btnTakeTest.gone()
                        btnTopUp.gone()
                        btnRide.gone()
                        btnRide.disableButton()
                        includePaymentButton.layoutPaymentButton.visible()
                        sdTxtAddPaymentMethod.gone()
                        setPaymentCardDetails()
                    }
                }

                // Both values must be null here; with a payment method, a reactionTest other than
                // 1 and no pre-ride URL, this is skipped and the final branch enables Ride.
                paymentMethod && walletBalance >= 0.0 && reactionTest == null && preRideSafety == null -> {
                    with(mBinding) {
                        btnContinue.gone()
                        btnTakeTest.gone()
                        btnTopUp.gone()
                        btnRide.visible()
                        btnRide.enableButton()
                        includePaymentButton.layoutPaymentButton.visible()
                        sdTxtAddPaymentMethod.gone()
                        setPaymentCardDetails()
                    }
                }

                paymentMethod && walletBalance < 0.0 -> {
                    with(mBinding) {
                        btnTopUp.visible()
                        btnContinue.gone()
                        btnTakeTest.gone()
                        btnRide.gone()
                        btnRide.disableButton()
                        includePaymentButton.layoutPaymentButton.visible()
                        sdTxtAddPaymentMethod.gone()
                        setPaymentCardDetails()
                    }
                }

                // With no saved method, the default-card lookup decides the layout inside the
                // callback.
                sessionManager.paymentMethod == null -> {
                    checkDefaultPaymentCard { isDefaultCardPresent ->
                        if (isDefaultCardPresent) {
                            setPaymentCardDetails()
                            with(mBinding) {
                                includePaymentButton.layoutPaymentButton.visible()
                                sdTxtAddPaymentMethod.gone()
                                // All four buttons are reset before one is chosen, so no state
                                // from an earlier call stays visible.
                                btnContinue.gone()
                                btnTakeTest.gone()
                                btnTopUp.gone()
                                btnRide.gone()
                                btnRide.disableButton()
                                if (walletBalance < 0.0) {
                                    btnTopUp.visible()

                                } else {
                                    btnRide.visible()
                                    btnRide.enableButton()
                                }
                            }
                        } else {
                            with(mBinding) {
                                includePaymentButton.layoutPaymentButton.gone()
                                sdTxtAddPaymentMethod.visible()
                                btnContinue.gone()
                                btnTakeTest.gone()
                                btnTopUp.gone()
                                btnRide.visible()
                                // Ride stays visible but disabled until a payment method is added.
                                btnRide.disableButton()

                            }
                        }
                    }
                }

                paymentMethod && walletBalance < 0.0 -> {
                    setPaymentCardDetails()
                    with(mBinding) {
                        includePaymentButton.layoutPaymentButton.visible()
                        sdTxtAddPaymentMethod.gone()
                        btnTopUp.visible()
                        btnTopUp.enableButton()
                        btnContinue.gone()
                        btnTakeTest.gone()
                        btnRide.gone()
                        btnRide.disableButton()
                    }
                }

                // Catch-all for any remaining case with a payment method: Ride is enabled with no
                // pre-ride step.
                paymentMethod -> {
                    setPaymentCardDetails()
                    with(mBinding) {
                        includePaymentButton.layoutPaymentButton.visible()
                        sdTxtAddPaymentMethod.gone()
                        btnContinue.gone()
                        btnTakeTest.gone()
                        btnTopUp.gone()
                        btnRide.visible()
                        btnRide.enableButton()
                    }
                }
            }
        }
    }

}
