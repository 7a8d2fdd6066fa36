package com.meldalin.android.bottomsheetdialog

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.widget.TextViewCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.meldalin.android.BundleConstant
import com.meldalin.android.R
import com.meldalin.android.databinding.BottomSheetTopupBinding
import com.meldalin.android.extenstion.setVehicleIcon
import com.meldalin.android.utility.Helpers
import com.meldalin.android.utility.OnBottomSheetClickListener
import com.meldalin.android.utility.OnBottomSheetWithParcelizeListener
import com.meldalin.common.extensions.disable
import com.meldalin.common.extensions.enableButton
import com.meldalin.common.extensions.gone
import com.meldalin.common.extensions.roundDecimal
import com.meldalin.common.extensions.visible
import com.meldalin.common.repository.response.RideRequestResponseModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Bottom sheet that shows the vehicle, pricing, payment method and action buttons for the ride
 * request passed in its arguments.
 */
@AndroidEntryPoint
class TopUpBottomSheetDialogFragment : BottomSheetDialogFragment(),
    OnBottomSheetWithParcelizeListener, OnBottomSheetClickListener {


    /**
     * Must be assigned before onViewCreated runs, or the first access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: BottomSheetTopupBinding
    private var rideRequestDetails: RideRequestResponseModel? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBinding.btnContinue.background = res.getThemeDrawable(R.drawable.button_bg)
        mBinding.btnContinue.setTextColor(res.getThemeColor(R.color.buttonTitleColor))
        mBinding.btnTopUp.background = res.getThemeDrawable(R.drawable.button_bg)
        mBinding.btnTopUp.setTextColor(res.getThemeColor(R.color.buttonTitleColor))
        mBinding.btnTakeTest.background = res.getThemeDrawable(R.drawable.button_bg)
        mBinding.btnTakeTest.setTextColor(res.getThemeColor(R.color.buttonTitleColor))
        mBinding.btnRide.background = res.getThemeDrawable(R.drawable.button_bg)
        mBinding.btnRide.setTextColor(res.getThemeColor(R.color.buttonTitleColor))

        mBinding.txtAddPaymentMethod.setTextColor(res.getThemeColor(R.color.firstColor))
        TextViewCompat.setCompoundDrawableTintList(
            mBinding.txtAddPaymentMethod,
            ColorStateList.valueOf(res.getThemeColor(R.color.firstColor))
        )

        mBinding.includePaymentButton.imgWallet.setImageDrawable(
            res.getThemeDrawable(R.drawable.ic_wallet)
        )

        // Without arguments none of this block runs, and rideRequestDetails stays null for the
        // promo step below.
        arguments?.let {
            rideRequestDetails =
                it.getParcelable(BundleConstant.OBJ_RIDE_REQUEST_DETAILS)


            // A missing qrCode is shown as the text "null", because toString on a null value
            // returns that string.
            mBinding.txtVehicleName.text =
                rideRequestDetails?.ride?.vehicle?.qrCode.toString()

            val battery = rideRequestDetails?.ride?.vehicle?.battery

            mBinding.imgBattery.setImageDrawable(
                Helpers.getBatteryImage(
                    battery,
                    requireActivity()
                )
            )

            mBinding.txtBattery.text =
                rideRequestDetails?.ride?.vehicle?.batteryWithPercentage

            mBinding.imgVehicleIcon.setVehicleIcon(
                rideRequestDetails?.ride?.vehicle?.vehicleType?.subType.toString()
            )

            setWarningMessage()

            val initialTimeFee =
                rideRequestDetails?.ride?.billingPlan?.activeRideCalcData?.initialTimeFee
            val nextTimeFee =
                rideRequestDetails?.ride?.billingPlan?.activeRideCalcData?.nextTimeFee
            // Two null fees count as equal and take the single-fee branch. For example, initial
            // 0.0 and next 0.25 give two lines, while 0.25 and 0.25 give one.
            if (initialTimeFee != nextTimeFee) {
                mBinding.txtAmountPerMin.text = String.format(
                    getString(R.string.ScanView_NextTimeFee_Title),
                    "${
                        rideRequestDetails?.ride?.billingPlan?.activeRideCalcData?.nextTimeFee.roundDecimal()
                    } ${rideRequestDetails?.ride?.billingPlan?.currencyCode}",
                    "${rideRequestDetails?.ride?.billingPlan?.activeRideCalcData?.billingTimeInMin}"
                )
                mBinding.txtAmountPerMin.visible()

                mBinding.txtFreeMin.text = String.format(
                    getString(R.string.ScanView_InitialTimeFee_Title),
                    "${
                        rideRequestDetails?.ride?.billingPlan?.activeRideCalcData?.initialTimeFee.roundDecimal()
                    } ${rideRequestDetails?.ride?.billingPlan?.currencyCode}",
                    "${rideRequestDetails?.ride?.billingPlan?.activeRideCalcData?.billingTimeInMin}"
                )
            } else {
                mBinding.txtFreeMin.text = String.format(
                    getString(R.string.ScanView_TimeFee_Title),
                    "${
                        rideRequestDetails?.ride?.billingPlan?.activeRideCalcData?.initialTimeFee.roundDecimal()
                    } ${rideRequestDetails?.ride?.billingPlan?.currencyCode}",
                    "${rideRequestDetails?.ride?.billingPlan?.activeRideCalcData?.billingTimeInMin}"
                )
                // With one flat fee, txtFreeMin alone carries the price.
                mBinding.txtAmountPerMin.gone()
            }

            // The parking details row is shown only when there is a billing plan with a non-empty
            // title.
            rideRequestDetails?.ride?.billingPlan?.let { billingPlan ->
                if (billingPlan.title.isNullOrEmpty()) {
                    mBinding.isParkingDetails = false
                } else {
                    mBinding.txtPriceDetails.text = billingPlan.title.toString()
                    mBinding.isParkingDetails = true
                }
            } ?: run {
                mBinding.isParkingDetails = false
            }

            // Pause pricing is shown only when the billing plan has pause data
            rideRequestDetails?.ride?.billingPlan?.pauseRideCalcData?.let {
                // Missing pause fees count as 0.0, so the checks below treat them as "no fee".
                val pauseRideInitialFee =
                    rideRequestDetails?.ride?.billingPlan?.pauseRideCalcData?.initialTimeFee
                        ?: 0.0
                val pauseRideNextFee =
                    rideRequestDetails?.ride?.billingPlan?.pauseRideCalcData?.nextTimeFee
                        ?: 0.0
                val minutes =
                    rideRequestDetails?.ride?.billingPlan?.pauseRideCalcData?.billingTimeInMin
                        ?: 0
                // An initial fee of zero hides the first line even when the next fee is positive.
                if (pauseRideInitialFee > 0 && pauseRideInitialFee != pauseRideNextFee) {
                    mBinding.txtFeatures1.planSubTitleText(
                        String.format(
                            getString(R.string.ScanView_Pause_InitialTimeFee_Title),
                            "${pauseRideInitialFee.roundDecimal()} ${rideRequestDetails?.ride?.billingPlan?.currencyCode}",
                            "$minutes"
                        )
                    )
                    mBinding.txtFeatures1.visible()
                } else if (pauseRideInitialFee > 0 && pauseRideInitialFee == pauseRideNextFee) {
                    mBinding.txtFeatures1.planSubTitleText(
                        String.format(
                            getString(R.string.ScanView_Pause_TimeFee_Title),
                            "${pauseRideInitialFee.roundDecimal()} ${rideRequestDetails?.ride?.billingPlan?.currencyCode}",
                            "$minutes"
                        )
                    )
                    mBinding.txtFeatures1.visible()
                } else {
                    mBinding.txtFeatures1.gone()
                }

                // The second line is only ever made visible here. When the fees match, it keeps
                // the visibility the layout gave it.
                if (pauseRideNextFee > 0 && pauseRideInitialFee != pauseRideNextFee) {
                    mBinding.txtFeatures2.planSubTitleText(
                        String.format(
                            getString(R.string.ScanView_Pause_NextTimeFee_Title),
                            "${pauseRideNextFee.roundDecimal()} ${rideRequestDetails?.ride?.billingPlan?.currencyCode}",
                            "$minutes"
                        )
                    )
                    mBinding.txtFeatures2.visible()
                }

                // If pause data exists but both fees are zero, the section's visibility is left
                // unchanged.
                if (pauseRideInitialFee > 0 || pauseRideNextFee > 0) {
                    mBinding.llRidePricing.visible()
                }
            } ?: run {
                // No pause data hides the whole pricing section.
                mBinding.llRidePricing.gone()
            }

        }

        // These run after the arguments are read, so they see rideRequestDetails as already parsed
        // (or null).
        checkPaymentMethod()
        listenSelectedPaymentMethod()
        setListener()

        // During a running ride, payment and promo choices are locked, test and parking prompts
        // are cleared, and only the ride button stays available.
        if (rideManager.checkIsAnyRideRunning()) {
            mBinding.sdllPurchasedPromo.gone()
            mBinding.sdTxtAddPaymentMethod.gone()
            mBinding.includePaymentButton.layoutPaymentButton.disable()
            mBinding.includePaymentButton.imgNext.gone()

            mBinding.isDrinkDriveTestRequired = false
            mBinding.isParkingRequired = false

            mBinding.btnTakeTest.gone()
            mBinding.btnContinue.gone()
            mBinding.btnTopUp.gone()
            mBinding.btnRide.visible()
            mBinding.btnRide.enableButton()
        } else {
            mBinding.includePaymentButton.imgNext.visible()
        }

        // Promos are set only when no ride is running, and may receive null when no arguments were
        // given.
        if (!rideManager.checkIsAnyRideRunning()) {
            setPromoDetails(
                rideRequestDetails?.ride?.purchasedPromos
            )
        }
    }

}
