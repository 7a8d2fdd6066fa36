package com.meldalin.android.bottomsheetdialog

import android.content.DialogInterface
import android.os.Parcelable
import com.meldalin.android.databinding.BottomSheetTopupBinding
import com.meldalin.android.utility.BottomSheetEnum
import com.meldalin.android.utility.OnBottomSheetClickListener
import com.meldalin.android.utility.OnBottomSheetWithParcelizeListener
import com.meldalin.common.extensions.disableButton
import com.meldalin.common.extensions.enableButton
import com.meldalin.common.extensions.gone
import com.meldalin.common.extensions.visible
import com.meldalin.common.repository.response.PurchasedPromosItem
import com.meldalin.common.repository.response.RideRequestResponseModel
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

@AndroidEntryPoint
class TopUpBottomSheetDialogFragment(
    private val onItemClickListener: OnBottomSheetClickListener
) : Hilt_TopUpBottomSheetDialogFragment(), OnBottomSheetWithParcelizeListener,
    OnBottomSheetClickListener {


    private lateinit var mBinding: BottomSheetTopupBinding
    private val compositeDisposable = CompositeDisposable()

    private var selectedPromo: PurchasedPromosItem? = null
    private var rideRequestDetails: RideRequestResponseModel? = null

    /**
     * True only when balance, minimum and payment method are all known and the balance is above
     * zero and at least the minimum; balance 5.0 with minimum 10 gives false, and 0.0 gives false
     * even when the minimum is 0.
     */
    private fun checkWalletBalance(): Boolean {
        val minWalletAmountRequired =
            rideRequestDetails?.ride?.billingPlan?.minWalletAmountRequired
        val walletAmount = sessionManager.paymentAccountData?.walletBalance

        return walletAmount != null && minWalletAmountRequired != null &&
                (sessionManager.paymentMethod != null) &&
                walletAmount != 0.0 && walletAmount >= 0 && walletAmount >= minWalletAmountRequired
    }


    fun updateButtonsViewAfterPreRide() {
        val requiredAmount =
            rideRequestDetails?.ride?.billingPlan?.minWalletAmountRequired?.toDouble()
        // A missing balance counts as 0.0, so it never triggers the top-up branch below.
        val walletAmount = sessionManager.paymentAccountData?.walletBalance ?: 0.0
        val paymentMethod = (sessionManager.paymentMethod != null)
        val isPaymentRequired =
            rideRequestDetails?.ride?.billingPlan?.isPaymentMethodRequired

        // Branch order matters: a required reaction test hides the ride button even when a top-up
        // would also apply.
        when {
            rideRequestDetails?.ride?.configurations?.reactionTest?.reactionTest == 1 -> {
                mBinding.btnTakeTest.visible()
                mBinding.btnRide.gone()
                mBinding.btnRide.disableButton()
            }

            // Top-up shows only for a negative balance; a positive balance under the minimum still
            // falls through to the ride button.
            isPaymentRequired == 1 && paymentMethod && walletAmount < 0 -> {
                mBinding.btnRide.gone()
                mBinding.btnRide.disableButton()
                mBinding.btnTopUp.visible()
                mBinding.btnTopUp.enableButton()
            }

            else -> {
                mBinding.btnRide.visible()
                mBinding.btnRide.enableButton()
                mBinding.btnTopUp.gone()
                mBinding.btnTakeTest.gone()
            }
        }
        mBinding.btnContinue.gone()
    }

    fun updateViewAfterTestDone(isHideReactionTime: Boolean) {
        mBinding.btnRide.visible()
        mBinding.btnRide.enableButton()
        mBinding.btnContinue.gone()
        mBinding.btnTakeTest.gone()
        mBinding.btnTopUp.gone()
        if (isHideReactionTime) {
            mBinding.isDrinkDriveTestRequired = false
        }
    }

    fun updatePaymentDetailsAfterChange() {
        setPaymentCardDetails()
    }


    override fun onBottomSheetDismiss(itemClick: BottomSheetEnum, data: Parcelable) {
        when (itemClick) {
            BottomSheetEnum.PromoSelect -> {
                // PromoSelect data must be a PurchasedPromosItem, or this cast throws.
                selectedPromo = data as PurchasedPromosItem
                setSelectedPromoData()
            }

            else -> {}
        }
    }

   override fun onDismiss(dialog: DialogInterface) {
        onItemClickListener.onBottomSheetClick(BottomSheetEnum.OnDismiss)
        // After dispose, the container disposes anything added later at once, so collect() is
        // useless from here on.
        compositeDisposable.dispose()
        super.onDismiss(dialog)
    }

    // Keeps the subscription so it is disposed together with the dialog.
    fun Disposable.collect() {
        compositeDisposable.add(this)
    }

    override fun onBottomSheetClick(itemClick: BottomSheetEnum, data: Any?) {
        when (itemClick) {
            // Data must be a String of digits; anything else throws on the cast or toInt.
            BottomSheetEnum.CvvSuccessDialog -> rideCheckPayment((data as String).toInt())
            BottomSheetEnum.OnDismiss -> dismiss()
            else -> {}
        }
    }
}
