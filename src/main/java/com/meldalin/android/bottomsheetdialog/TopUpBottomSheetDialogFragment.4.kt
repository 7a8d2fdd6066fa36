package com.meldalin.android.bottomsheetdialog

import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.meldalin.android.BundleConstant
import com.meldalin.android.R
import com.meldalin.android.databinding.BottomSheetTopupBinding
import com.meldalin.android.extenstion.safeCall
import com.meldalin.android.ui.main.menu.keepvehicle.dialog.SuccessBottomSheetDialog
import com.meldalin.android.utility.BottomSheetEnum
import com.meldalin.android.utility.OnBottomSheetClickListener
import com.meldalin.android.utility.OnBottomSheetWithParcelizeListener
import com.meldalin.android.utility.PaymentMethodType
import com.meldalin.common.extensions.disableButton
import com.meldalin.common.extensions.enableButton
import com.meldalin.common.model.BaseResponseData
import com.meldalin.common.model.ErrorResponse
import com.meldalin.common.repository.request.RideCheckPayment
import com.meldalin.common.repository.request.RideCheckPaymentReqModel
import com.meldalin.common.repository.response.PurchasedPromosItem
import com.meldalin.common.repository.response.RideCheckPaymentData
import com.meldalin.common.repository.response.RideCheckPaymentResponse
import com.meldalin.common.repository.response.RideRequestResponseModel
import com.meldalin.common.utility.PaymentGatewayType
import com.meldalin.common.utility.Result
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TopUpBottomSheetDialogFragment : BottomSheetDialogFragment(),
    OnBottomSheetWithParcelizeListener, OnBottomSheetClickListener {
    private lateinit var mBinding: BottomSheetTopupBinding
    /**
     * Results are routed through this fragment's own OnBottomSheetClickListener implementation.
     */
    private val onItemClickListener: OnBottomSheetClickListener = this

    private var paymentMethodId: String? = null
    private var gPayPaymentMethodId: String? = null
    private var rideRequestDetails: RideRequestResponseModel? = null
    private var rideCheckPaymentResponse: RideCheckPaymentResponse? = null
    /**
     * Must be assigned before rideCheckPayment runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var selectedPromo: PurchasedPromosItem

    private fun rideCheckPayment(cvv: Int?) {
        var cardBin: String? = null

        // The card BIN is sent only for the Checkout gateway, and never for Bancontact or iDeal.
        if (paymentMethodId != "Bancontact" &&
            paymentMethodId != "iDeal Payment"
        ) {
            if (sessionManager.getPaymentAccountData()?.gatewayName == PaymentGatewayType.CHECKOUT.gatewayName) {
                cardBin = sessionManager.getPaymentMethod()?.bin
            }
        }

        val request = RideCheckPaymentReqModel()
        // A missing value becomes the text "null" here, not a Kotlin null, so the request always
        // carries these fields.
        request.ride_token = rideRequestDetails?.ride?.token.toString()
        request.ride_uuid = rideRequestDetails?.ride?.uuid.toString()
        request.qr_code = rideRequestDetails?.ride?.vehicle?.qrCode.toString()
        request.vehicle_uuid = rideRequestDetails?.ride?.vehicle?.uuid.toString()
        // The promo is attached only when its UUID is non-empty; otherwise rider_promo_uuid keeps
        // its default.
        if (selectedPromo.ridePromoUUID.isNullOrEmpty().not()) {
            request.rider_promo_uuid = selectedPromo.ridePromoUUID
        }

        // Any label not matched below, including a null paymentMethodId, is treated as a card,
        // paid with the session's saved payment method.
        request.payment = RideCheckPayment(
            payment_account_uuid = sessionManager.getPaymentAccountData()?.uuid.toString(),
            method = when (paymentMethodId) {
                "wallet" -> PaymentMethodType.Wallet.type
                "Bancontact" -> PaymentMethodType.BanContact.type
                "iDeal Payment" -> PaymentMethodType.IdealPayment.type
                "Google Pay" -> PaymentMethodType.GooglePay.type
                else -> PaymentMethodType.Card.type
            },
            payment_method_uuid = when (paymentMethodId) {
                "wallet", "Bancontact", "iDeal Payment" -> null
                "Google Pay" -> gPayPaymentMethodId
                else -> sessionManager.getPaymentMethod()?.id.toString()
            },
            cvv = cvv.takeIf { paymentMethodId != "Bancontact" && paymentMethodId != "iDeal Payment"
                    && paymentMethodId != "Google Pay"
            },
            bin = cardBin,
        )
        // Disabled while the request is in flight. onSuccess, onError and onFailure each re-enable
        // it.
        mBinding.btnRide.disableButton()
        remoteRepository.rideCheckPayment(request).safeCall {
            when (it) {
                is Result.Success -> onSuccess(it.data)
                is Result.Error -> onError(it.throwable)
                is Result.Failure -> onFailure(it.errorModel)
            }
        }
    }

    private fun onError(throwable: Throwable) {
        mBinding.btnRide.enableButton()
        showBottomSheet(getString(R.string.Failed_Title), throwable.message.toString())
    }

    private fun onFailure(error: ErrorResponse?) {
        mBinding.btnRide.enableButton()
        showBottomSheet(getString(R.string.Failed_Title), error?.message.toString())
    }

    private fun onSuccess(response: BaseResponseData<RideCheckPaymentData>) {
        mBinding.btnRide.enableButton()
        rideCheckPaymentResponse = response.data?.ride
        // A non-null nextAction means the payment needs a further confirmation step. The sheet
        // stays open and the response is kept so that on3DSecureSuccess can forward it.
        if (rideCheckPaymentResponse?.nextAction != null) {
            onItemClickListener.onBottomSheetClick(
                BottomSheetEnum.PaymentConfirmation, rideCheckPaymentResponse?.nextAction
            )
        } else {
            // These keys must match the ones in on3DSecureSuccess, because both paths start the
            // ride through the same listener.
            val data = HashMap<String, Any?>()
            data["ride_check_payment_data"] = rideCheckPaymentResponse
            data["ride_request_data"] = rideRequestDetails
            onItemClickListener.onBottomSheetClick(BottomSheetEnum.RideStart, data)
            dismiss()
        }
    }

    fun on3DSecureSuccess() {
        val data = HashMap<String, Any?>()
        data["ride_check_payment_data"] = rideCheckPaymentResponse
        data["ride_request_data"] = rideRequestDetails
        onItemClickListener.onBottomSheetClick(BottomSheetEnum.RideStart, data)
        dismiss()
    }

    fun on3DSecureFailure(message: String) {
        // The ride button is left disabled after a failed confirmation.
        mBinding.btnRide.disableButton()
        dismiss()
        showBottomSheet(getString(R.string.Failed_Title), message)
    }

    private fun showBottomSheet(title: String, message: String) {
        val data = Bundle()
        data.putBoolean(BundleConstant.show_Indicator, false)
        data.putString(BundleConstant.title, title)
        data.putString(BundleConstant.type, "Cancel")
        data.putString(BundleConstant.message, message)
        data.putString(BundleConstant.API_Call, "validate-payment")

        val bottomSheet = SuccessBottomSheetDialog(this)
        bottomSheet.arguments = data
        childFragmentManager.beginTransaction().add(bottomSheet, "SuccessDialog")
            .addToBackStack("SuccessDialog").commit()
    }

    private fun setWarningMessage() {
        // A missing minimum or balance counts as 0.0, so with no data only a negative wallet can
        // trigger a warning.
        val outstandingBalance =
            rideRequestDetails?.ride?.billingPlan?.minWalletAmountRequired ?: 0.0
        val walletBalance = sessionManager.getPaymentAccountData()?.walletBalance ?: 0.0
        val isPaymentMethodAvaliable = sessionManager.getPaymentMethod() != null
        val isPaymentMethodRequired =
            rideRequestDetails?.ride?.billingPlan?.isPaymentMethodRequired == true
        val isParkingRequired = rideRequestDetails?.ride?.configurations?.isParkingRequired == 1

        if (isParkingRequired) {
            // Set only when parking is required; otherwise the binding keeps its previous value.
            mBinding.isParkingRequired = walletBalance >= 0.0
        }

        // The branches run in priority order. For example, a wallet of 2.0 against a minimum of
        // 5.0 with no saved payment method shows the negative-balance warning. With a saved
        // method, the same numbers fall through to the reaction-test check. The
        // isDrinkDriveTestRequired flag doubles as the switch for showing any warning.
        if (isPaymentMethodAvaliable.not() && walletBalance < outstandingBalance) {
            mBinding.isDrinkDriveTestRequired = true
            mBinding.txtWarningMessage.text =
                requireActivity().getString(R.string.NegativeBalance_InfoTitle)
            mBinding.txtWarningSubMessage.text =
                requireActivity().getString(R.string.NegativeBalance_InfoDescription)
        } else if (walletBalance < 0.0) {
            mBinding.isDrinkDriveTestRequired = true
            mBinding.txtWarningMessage.text =
                requireActivity().getString(R.string.NegativeBalance_InfoTitle)
            mBinding.txtWarningSubMessage.text =
                requireActivity().getString(R.string.NegativeBalance_InfoDescription)
        } else {
            //Checking if User has enabled reaction test drink test setting. if check than show him in warning message
            if (rideRequestDetails?.ride?.configurations?.reactionTest?.reactionTest == 1) {
                mBinding.isDrinkDriveTestRequired = true
                mBinding.txtWarningMessage.text =
                    requireActivity().getString(R.string.DrinkAndDrive_InfoTitle)
                mBinding.txtWarningSubMessage.text =
                    requireActivity().getString(R.string.DrinkAndDrive_InfoDescription)
            } else {
                mBinding.isDrinkDriveTestRequired = false
            }
        }
    }
}
