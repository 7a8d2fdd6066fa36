/*
 * Shows a bottom sheet where the rider confirms a ride for the vehicle in the ride request passed
 * in its arguments. It shows vehicle, battery, time and pause pricing, the wallet balance and the
 * payment method, and decides which of the four action buttons (ride, continue, take test, top up)
 * is visible and enabled. onViewCreated reads the arguments, runs checkPaymentMethod, subscribes
 * to RxBus payment events and wires the taps; checkPaymentMethod and setPaymentCardDetails read
 * the shared SessionManager payment state and run again when the card or wallet screen returns
 * RESULT_OK. A ride tap posts a RideCheckPaymentReqModel through RemoteRepository, and the outcome
 * reaches onItemClickListener as PaymentConfirmation or as RideStart with the ride data. Public
 * methods such as on3DSecureSuccess, updateButtonsViewAfterPreRide and updateViewAfterTestDone let
 * outside code move the sheet on, and dismissal reports OnDismiss and disposes the event
 * subscription.
 */
package com.meldalin.android.bottomsheetdialog

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.Lifecycle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.meldalin.android.BundleConstant
import com.meldalin.android.R
import com.meldalin.android.databinding.BottomSheetTopupBinding
import com.meldalin.android.extenstion.safeCall
import com.meldalin.android.extenstion.setVehicleIcon
import com.meldalin.android.ui.main.menu.keepvehicle.dialog.SuccessBottomSheetDialog
import com.meldalin.android.ui.main.menu.payment.PaymentActivity
import com.meldalin.android.ui.main.menu.payment.dialog.CVVAuthorizationBottomSheet
import com.meldalin.android.ui.main.menu.payment.wallet.WalletActivity
import com.meldalin.android.ui.scanride.PromoSelectionBottomSheet
import com.meldalin.android.utility.BottomSheetEnum
import com.meldalin.android.utility.ClassNameEnum
import com.meldalin.android.utility.Helpers
import com.meldalin.android.utility.OnBottomSheetClickListener
import com.meldalin.android.utility.OnBottomSheetWithParcelizeListener
import com.meldalin.android.utility.PaymentMethodType
import com.meldalin.android.utility.paymentMethodTypeIcon
import com.meldalin.common.AppConstant
import com.meldalin.common.events.RxBusEvent
import com.meldalin.common.events.RxBusObject
import com.meldalin.common.extensions.disable
import com.meldalin.common.extensions.disableButton
import com.meldalin.common.extensions.enableButton
import com.meldalin.common.extensions.gone
import com.meldalin.common.extensions.isArabic
import com.meldalin.common.extensions.roundDecimal
import com.meldalin.common.extensions.visible
import com.meldalin.common.manager.PaymentManager
import com.meldalin.common.manager.ResourceManger
import com.meldalin.common.manager.RideManager
import com.meldalin.common.manager.SessionManager
import com.meldalin.common.model.BaseResponseData
import com.meldalin.common.model.ErrorResponse
import com.meldalin.common.repository.RemoteRepository
import com.meldalin.common.repository.request.RideCheckPayment
import com.meldalin.common.repository.request.RideCheckPaymentReqModel
import com.meldalin.common.repository.response.PurchasedPromosItem
import com.meldalin.common.repository.response.RideCheckPaymentData
import com.meldalin.common.repository.response.RideCheckPaymentResponse
import com.meldalin.common.repository.response.RideRequestResponseModel
import com.meldalin.common.utility.PaymentGatewayType
import com.meldalin.common.utility.Result
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import java.math.BigDecimal
import javax.inject.Inject

/**
 * Bottom sheet that shows the vehicle, pricing, payment method and action buttons for the ride
 * request passed in its arguments.
 *
 * Bottom sheet for promo choice, payment method, top-up and the reaction test; take-test, continue
 * and payment-option taps are passed to onItemClickListener.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class TopUpBottomSheetDialogFragment(
    private val onItemClickListener: OnBottomSheetClickListener
) : Hilt_TopUpBottomSheetDialogFragment(), OnBottomSheetWithParcelizeListener, OnBottomSheetClickListener {
    /**
     * Assigned in onCreateView, so every use of binding from onViewCreated onward relies on the
     * view already being inflated.
     */
    private lateinit var mBinding: BottomSheetTopupBinding
    private val binding get() = mBinding

    /**
     * Hilt fills these injected fields when the fragment attaches, so they are usable from
     * onCreate onward, including inside onViewCreated and the click listeners.
     */
    @Inject
    lateinit var paymentManager: PaymentManager

    @Inject
    lateinit var rideManager: RideManager

    /**
     * Holds the RxBus subscription added through collect. onDismiss disposes it, and after that
     * any Disposable added to a disposed CompositeDisposable is disposed immediately.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Unused promos for this ride plus a trailing "ride without" entry. setPromoDetails rebuilds
     * it, and the promo row passes it as the list to PromoSelectionBottomSheet.
     */
    private var purchasePromo: ArrayList<PurchasedPromosItem> = arrayListOf()
    /**
     * Promo shown in txtPromo. It starts as an empty item, and rideCheckPayment sends
     * rider_promo_uuid only when the selected item has a non-empty ridePromoUUID.
     */
    private var selectedPromo: PurchasedPromosItem = PurchasedPromosItem()
    /**
     * Id of the shown payment method. setPaymentCardDetails copies it from the session's method,
     * or sets it to PaymentMethodType.Wallet.type for wallet-only plans. The ride tap and
     * rideCheckPayment compare it with literal ids such as "Google Pay", "Bancontact", "iDeal
     * Payment" and "wallet" to choose the method, CVV and bin.
     */
    private var paymentMethodId: String? = null
    /**
     * Token from the Google Pay RxBus events. It is sent as payment_method_uuid only when
     * paymentMethodId is "Google Pay".
     */
    private var gPayPaymentMethodId: String? = null

    @Inject
    lateinit var remoteRepository: RemoteRepository

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var res: ResourceManger
    /**
     * Ride request parsed from the arguments in onViewCreated. Every pricing, warning and request
     * value is read from it through safe calls, so a missing argument leaves those reads null or
     * at their fallbacks.
     */
    private var rideRequestDetails: RideRequestResponseModel? = null
    /**
     * Ride data from the last successful rideCheckPayment. It is kept so on3DSecureSuccess can
     * hand it on in the RideStart payload after the confirmation step.
     */
    private var rideCheckPaymentResponse: RideCheckPaymentResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run in onCreate, before the dialog is built, for the custom bottom sheet
        // theme to apply.
        setStyle(
            STYLE_NORMAL,
            R.style.CustomBottomSheetDialogTheme
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToParent false, because the dialog places the root view itself.
        mBinding = BottomSheetTopupBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Registered in a property initializer so registration happens before the fragment reaches
     * STARTED, as the Activity Result API requires. RESULT_OK from PaymentActivity reruns
     * checkPaymentMethod, so a newly added card in SessionManager changes the buttons.
     */
    private val launchAddCardActivityResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                checkPaymentMethod()
            }
        }

    /**
     * Same pattern for WalletActivity: a successful top-up reruns checkPaymentMethod, which
     * recomputes the balance-dependent buttons and wallet text.
     */
    private val launchWalletActivityResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                checkPaymentMethod()
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Buttons take their background and text colour from ResourceManger theme lookups at
        // runtime, so the XML values are overwritten here.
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

        // All pricing and warning setup depends on the parsed ride request. Without arguments this
        // whole block is skipped and those views keep their layout defaults.
        arguments?.let {
            rideRequestDetails =
                it.getParcelable(BundleConstant.OBJ_RIDE_REQUEST_DETAILS)


            // The vehicle name label shows the vehicle's qrCode.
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

            // Fills the warning banner from balance, payment method and reaction-test settings.
            // checkPaymentMethod calls it again, so the banner follows later balance changes.
            setWarningMessage()

            val initialTimeFee =
                rideRequestDetails?.ride?.billingPlan?.activeRideCalcData?.initialTimeFee
            val nextTimeFee =
                rideRequestDetails?.ride?.billingPlan?.activeRideCalcData?.nextTimeFee
            // Equal first-period and later fees give one combined time-fee line and hide
            // txtAmountPerMin; different fees give two lines. Example: initialTimeFee 1.0,
            // nextTimeFee 0.5 and billingTimeInMin 10 show the rounded next fee with currency and
            // 10 minutes in txtAmountPerMin, and the initial fee in txtFreeMin.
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
                mBinding.txtAmountPerMin.gone()
            }

            // The isParkingDetails binding flag is true only when a billing plan exists and its
            // title is non-empty; the title then goes into txtPriceDetails.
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
                // Missing pause fees count as 0.0 and missing minutes as 0, so absent values fall
                // into the hidden cases below.
                val pauseRideInitialFee =
                    rideRequestDetails?.ride?.billingPlan?.pauseRideCalcData?.initialTimeFee
                        ?: 0.0
                val pauseRideNextFee =
                    rideRequestDetails?.ride?.billingPlan?.pauseRideCalcData?.nextTimeFee
                        ?: 0.0
                val minutes =
                    rideRequestDetails?.ride?.billingPlan?.pauseRideCalcData?.billingTimeInMin
                        ?: 0
                // Three cases for the first pause line. A positive initial fee that differs from
                // the next fee gives the initial-fee text, a positive equal fee gives the flat
                // text, and otherwise the line is hidden. Example: initial 0.2 and next 0.1 show
                // the initial text here and the next-fee text in txtFeatures2; initial 0.2 and
                // next 0.2 show only the flat text.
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

                // txtFeatures2 is only ever made visible here. When the condition fails, it keeps
                // whatever visibility the layout gives it.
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

                // The pause block is shown once at least one pause fee is positive. Pause data
                // whose fees are both zero leaves llRidePricing at its layout visibility; only
                // missing pause data hides it.
                if (pauseRideInitialFee > 0 || pauseRideNextFee > 0) {
                    mBinding.llRidePricing.visible()
                }
            } ?: run {
                mBinding.llRidePricing.gone()
            }

        }

        // Order matters. Buttons are computed first, then the event subscription and taps are
        // attached, and the running-ride branch below overrides the button state
        // checkPaymentMethod just set.
        checkPaymentMethod()
        listenSelectedPaymentMethod()
        setListener()

        // With a ride already running, the sheet only offers Ride, enabled. Promo, add-payment and
        // the payment selector are hidden or disabled, and both banner flags are cleared.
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

        // Promos load only when no ride is running, so the promo row hidden in the branch above
        // stays hidden.
        if (!rideManager.checkIsAnyRideRunning()) {
            setPromoDetails(
                rideRequestDetails?.ride?.purchasedPromos
            )
        }
    }

    /**
     * Rebuilds purchasePromo, keeping items whose isUsed is 0. An empty list hides the promo row.
     * A null list or a list of only used promos leaves the row visible with nothing added or
     * selected. Otherwise a "ride without" entry is appended and the first unused promo is
     * preselected. Example: promos A (isUsed 0) and B (isUsed 1) give [A, ride without] with A
     * selected.
     */
    fun setPromoDetails(getPromo: List<PurchasedPromosItem>?) {
        purchasePromo.clear()
        if (getPromo?.size == 0) {
            mBinding.sdllPurchasedPromo.gone()
        } else {
            mBinding.sdllPurchasedPromo.visible()
            getPromo?.forEach {
                if (it.isUsed == 0) purchasePromo.add(it)
            }
            if (purchasePromo.isNotEmpty()) {
                // Extra entry that lets the user ride without applying a promo
                purchasePromo.add(PurchasedPromosItem(name = context?.getString(R.string.PaymentSelection_RideWithoutTitle)))
                // The list handed to the selection sheet carries this flag on its first item.
                purchasePromo[0].isSelected = true
                selectedPromo = purchasePromo[0]
                setSelectedPromoData()
            }
        }
    }

    /**
     * Shows the promo name and expands the sheet. The cast relies on BottomSheetDialogFragment
     * creating a BottomSheetDialog, so the dialog must already exist when this runs.
     */
    private fun setSelectedPromoData() {
        mBinding.txtPromo.text = selectedPromo.name
        (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Listens for payment events on the shared RxBus while the dialog lives. Events are handled
     * only while the host activity is at least STARTED; the fragment's own state is not checked.
     * Both Google Pay selection events store their id or token in gPayPaymentMethodId and call
     * rideCheckPayment without a CVV. The subscription is kept through collect.
     */
    private fun listenSelectedPaymentMethod() {
        RxBusObject.listen(RxBusEvent::class.java)
            .subscribe {
                if (activity?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.STARTED) == true) {
                    when (it) {
                        is RxBusEvent.SelectStripeGPayMethod -> {
                            gPayPaymentMethodId = it.paymentMethodId
                            rideCheckPayment(null)
                        }

                        is RxBusEvent.SelectCheckoutGPayMethod -> {
                            gPayPaymentMethodId = it.paymentMethodToken
                            rideCheckPayment(null)
                        }

                        is RxBusEvent.OnGPayError -> {

                        }

                        else -> {}
                    }
                }
            }.collect()
    }

    /**
     * Wires every tap. The add-payment link opens PaymentActivity, tagged with this sheet's class
     * name, through launchAddCardActivityResult. It only launches while an activity is attached.
     */
    private fun setListener() {
        mBinding.txtAddPaymentMethod.setOnClickListener {

            val bundle = Bundle()
            bundle.putString(BundleConstant.OBJ_PAYMENT_SCREEN_OPEN_FROM, ClassNameEnum.TopUpBottomSheet.className)
            activity?.let { hostActivity -> launchAddCardActivityResult.launch(Intent(hostActivity, PaymentActivity::class.java).apply { putExtras(bundle) }) }
        }
        mBinding.imgClose.setOnClickListener {
            dismiss()
        }
        mBinding.btnRide.setOnClickListener {
            // Without network the tap does nothing. With network, the CHECKOUT gateway with
            // isCvvRequired 1 and a card-like method first shows the CVV sheet, whose value comes
            // back in onBottomSheetClick as CvvSuccessDialog. Other gateways skip the CVV sheet.
            when (Helpers.isNetworkAvailable(requireContext())) {
                true -> {
                    val paymentAccount = sessionManager.paymentAccountData
                    if(paymentAccount?.gatewayName == PaymentGatewayType.CHECKOUT.gatewayName){
                        // "iDeal Payment", "Bancontact" and "Google Pay" skip the CVV sheet even
                        // when the account requires a CVV.
                        if(sessionManager.paymentAccountData?.isCvvRequired == 1 && paymentMethodId != "iDeal Payment" && paymentMethodId != "Bancontact" && paymentMethodId != "Google Pay"){
                            CVVAuthorizationBottomSheet(this).show(childFragmentManager, "javaClass")
                        }else{
                            // Google Pay is started through PaymentManager with an amount of 0.00.
                            // Its token arrives later as an RxBus event, which
                            // listenSelectedPaymentMethod turns into a rideCheckPayment call.
                            if(paymentMethodId == "Google Pay" && this.activity != null)
                                paymentManager.handleGooglePayRequest(this.activity as AppCompatActivity, 0.00)
                            else{
                                rideCheckPayment(null)
                            }
                        }
                    }else{
                        if(paymentMethodId == "Google Pay" && this.activity != null)
                            paymentManager.handleGooglePayRequest(this.activity as AppCompatActivity, 0.00)
                        else{
                            rideCheckPayment(null)
                        }
                    }
                }
                else -> {}
            }
        }
        mBinding.btnTakeTest.setOnClickListener {
            // Both buttons reset the two reaction-test globals in AppConstant to -1 before passing
            // the step to onItemClickListener.
            AppConstant.REACTION_TEST_TYPE = -1
            AppConstant.REACTION_TEST_INTRO_VISIBLE = -1
            onItemClickListener.onBottomSheetClick(BottomSheetEnum.RideTakeTest)
        }
        mBinding.btnContinue.setOnClickListener {
            AppConstant.REACTION_TEST_TYPE = -1
            AppConstant.REACTION_TEST_INTRO_VISIBLE = -1
            onItemClickListener.onBottomSheetClick(BottomSheetEnum.RideContinue)
        }
        // Payment selection is handed to onItemClickListener; the sheet itself only redraws the
        // row when updatePaymentDetailsAfterChange is called.
        mBinding.includePaymentButton.layoutPaymentButton.setOnClickListener {
            onItemClickListener.onBottomSheetClick(BottomSheetEnum.PaymentOptionClick)
        }
        mBinding.btnTopUp.setOnClickListener {
            val paymentAccountData = sessionManager.paymentAccountData
            val bundle = Bundle()
            bundle.putBoolean(BundleConstant.OBJ_IS_TOP_UP, true)
            // The account data goes into a Bundle, and that Bundle is put into the Intent under
            // OBJ_WALLET_AMOUNT with OBJ_IS_TOP_UP true. A RESULT_OK reply reruns
            // checkPaymentMethod.
            bundle.putParcelable(BundleConstant.OBJ_WALLET_AMOUNT, paymentAccountData)
            activity?.let { hostActivity -> launchWalletActivityResult.launch(Intent(hostActivity, WalletActivity::class.java).apply { putExtra(BundleConstant.OBJ_WALLET_AMOUNT, bundle) }) }
        }
        mBinding.llPurchasedPromo.setOnClickListener {
            val bundle = Bundle()
            // Passes the current purchasePromo list to the selection sheet, with this fragment as
            // listener, so the choice returns in onBottomSheetDismiss as PromoSelect. The
            // selection sheet is added to childFragmentManager with a back stack entry.
            bundle.putParcelableArrayList(BundleConstant.OBJ_PROMO_LIST, purchasePromo)
            PromoSelectionBottomSheet(
                onBottomSheetWithParcelizeListener = this,
                res = res
            ).apply {
                arguments = bundle
            }
                .also {
                    childFragmentManager.beginTransaction().add(it, "PromoSelectionBottomSheet").addToBackStack("PromoSelectionBottomSheet").commit()
                }
        }
    }

    /**
     * Builds and sends the check-payment request; cvv is non-null only after the CVV sheet.
     * paymentMethodId picks method and payment_method_uuid: "wallet", "Bancontact" and "iDeal
     * Payment" send no uuid, "Google Pay" sends gPayPaymentMethodId, and any other id counts as a
     * card and sends the session method id. Example: "Bancontact" gives method BanContact with
     * uuid, cvv and bin all null.
     */
    private fun rideCheckPayment(cvv: Int?) {
        var cardBin: String? = null

        // bin is taken from the stored payment method only for the CHECKOUT gateway, and only when
        // the method is neither Bancontact nor iDeal.
        if (paymentMethodId != "Bancontact" &&
            paymentMethodId != "iDeal Payment"
        ) {
            if (sessionManager.paymentAccountData?.gatewayName == PaymentGatewayType.CHECKOUT.gatewayName) {
                cardBin = sessionManager.paymentMethod?.bin
            }
        }

        val request = RideCheckPaymentReqModel()
        request.ride_token = rideRequestDetails?.ride?.token.toString()
        request.ride_uuid = rideRequestDetails?.ride?.uuid.toString()
        request.qr_code = rideRequestDetails?.ride?.vehicle?.qrCode.toString()
        request.vehicle_uuid = rideRequestDetails?.ride?.vehicle?.uuid.toString()
        // rider_promo_uuid stays unset unless the selected promo has a non-empty ridePromoUUID.
        if (selectedPromo.ridePromoUUID.isNullOrEmpty().not()) {
            request.rider_promo_uuid = selectedPromo.ridePromoUUID
        }

        request.payment = RideCheckPayment(
            payment_account_uuid = sessionManager.paymentAccountData?.uuid.toString(),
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
                else -> sessionManager.paymentMethod?.id.toString()
            },
            cvv = cvv.takeIf { paymentMethodId != "Bancontact" && paymentMethodId != "iDeal Payment"
                    && paymentMethodId != "Google Pay"
            },
            bin = cardBin,
        )
        // The ride button stays disabled while the request runs. onSuccess, onError and onFailure
        // each enable it again.
        mBinding.btnRide.disableButton()
        remoteRepository.rideCheckPayment(request).safeCall {
            when (it) {
                is Result.Success -> onSuccess(it.data)
                is Result.Error -> onError(it.throwable)
                is Result.Failure -> onFailure(it.errorModel)
            }
        }
    }

    /**
     * Exception path: the ride button is enabled again and the failure sheet shows the throwable
     * message.
     */
    private fun onError(throwable: Throwable) {
        mBinding.btnRide.enableButton()
        showBottomSheet(getString(R.string.Failed_Title), throwable.message.toString())
    }

    /**
     * Error-response path: same handling, with the ErrorResponse message as the text.
     */
    private fun onFailure(error: ErrorResponse?) {
        mBinding.btnRide.enableButton()
        showBottomSheet(getString(R.string.Failed_Title), error?.message.toString())
    }

    /**
     * With a nextAction, the action goes to the listener as PaymentConfirmation and the sheet
     * stays open, keeping rideCheckPaymentResponse for on3DSecureSuccess. Without one, the check
     * data and the ride request are sent as RideStart under the keys "ride_check_payment_data" and
     * "ride_request_data", and the sheet is dismissed.
     */
    private fun onSuccess(response: BaseResponseData<RideCheckPaymentData>) {
        mBinding.btnRide.enableButton()
        rideCheckPaymentResponse = response.data?.ride
        if (rideCheckPaymentResponse?.nextAction != null) {
            onItemClickListener.onBottomSheetClick(
                BottomSheetEnum.PaymentConfirmation, rideCheckPaymentResponse?.nextAction
            )
        } else {
            val data = HashMap<String, Any?>()
            data["ride_check_payment_data"] = rideCheckPaymentResponse
            data["ride_request_data"] = rideRequestDetails
            onItemClickListener.onBottomSheetClick(BottomSheetEnum.RideStart, data)
            dismiss()
        }
    }

    /**
     * Sends the same RideStart payload as onSuccess, built from the stored check-payment response,
     * then dismisses the sheet.
     */
    fun on3DSecureSuccess() {
        val data = HashMap<String, Any?>()
        data["ride_check_payment_data"] = rideCheckPaymentResponse
        data["ride_request_data"] = rideRequestDetails
        onItemClickListener.onBottomSheetClick(BottomSheetEnum.RideStart, data)
        dismiss()
    }

    /**
     * Disables Ride and dismisses this sheet before adding the failure sheet to this fragment's
     * childFragmentManager.
     */
    fun on3DSecureFailure(message: String) {
        mBinding.btnRide.disableButton()
        dismiss()
        showBottomSheet(getString(R.string.Failed_Title), message)
    }

    /**
     * Shows SuccessBottomSheetDialog as a failure notice: no indicator, type "Cancel" and API_Call
     * "validate-payment". This sheet is passed as its listener and it is added as a child with a
     * back stack entry, so an OnDismiss it sends closes this sheet through onBottomSheetClick.
     */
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

    /**
     * The isDrinkDriveTestRequired flag drives one banner that carries both balance and
     * reaction-test messages. Checks in order: no payment method with a balance below
     * minWalletAmountRequired, then any negative balance, both giving the negative-balance text;
     * otherwise reactionTest 1 gives the drink-and-drive text, else no banner. Example: no card,
     * balance 2.0 and minimum 5.0 give the negative-balance text even though the balance is
     * positive.
     */
    private fun setWarningMessage() {
        val outstandingBalance =
            rideRequestDetails?.ride?.billingPlan?.minWalletAmountRequired ?: 0.0
        val walletBalance = sessionManager.paymentAccountData?.walletBalance ?: 0.0
        val isPaymentMethodAvaliable = sessionManager.paymentMethod != null
        val isParkingRequired = rideRequestDetails?.ride?.configurations?.isParkingRequired == 1

        // isParkingRequired is written only when the ride configuration asks for parking; it is
        // then true for any non-negative balance. Otherwise the previous value is kept.
        if (isParkingRequired) {
            mBinding.isParkingRequired = walletBalance >= 0.0
        }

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

    // Decides which buttons and payment layouts are shown or enabled, based on the
    // payment method, the wallet balance and the ride's pre-ride checks.
    fun checkPaymentMethod() {
        // Missing minimum and balance count as 0.0. preRideSafety and reactionTest stay null when
        // the configuration lacks them, and the no-check branch below depends on exactly that
        // null.
        val minWalletAmountRequired = rideRequestDetails?.ride?.billingPlan?.minWalletAmountRequired ?: 0.0
        val walletBalance = sessionManager.paymentAccountData?.walletBalance ?: 0.0
        val preRideSafety = rideRequestDetails?.ride?.configurations?.preRideSafety
        val reactionTest = rideRequestDetails?.ride?.configurations?.reactionTest?.reactionTest
        val hasPaymentMethod = sessionManager.paymentMethod != null
        setWarningMessage()

        // Only an explicit 0 takes the wallet-friendly first branch. A null or any other value
        // goes to the stricter when below.
        val isPaymentMethodNotRequired = rideRequestDetails?.ride?.billingPlan?.isPaymentMethodRequired == 0

        if (isPaymentMethodNotRequired) {
            if (hasPaymentMethod) {
                setPaymentCardDetails()
                mBinding.includePaymentButton.layoutPaymentButton.visible()
                mBinding.sdTxtAddPaymentMethod.gone()

                // With a method and a non-negative balance, a pre-ride URL wins over the reaction
                // test, which wins over riding directly. A negative balance shows only Top up.
                if (walletBalance >= 0.0) {
                    when {
                        preRideSafety?.preRideUrl != null -> {
                            with(mBinding) {
                                btnContinue.visible()
                                btnTakeTest.gone()
                                btnTopUp.gone()
                                btnRide.gone()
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
                // Without a payment method the buttons are decided by checkIdealBanContactEnable,
                // which waits for the PaymentManager card list.
                with(mBinding) {
                    sdTxtAddPaymentMethod.visible()
                    includePaymentButton.layoutPaymentButton.gone()
                    checkIdealBanContactEnable(minWalletAmountRequired, walletBalance)
                }
            }
        } else {
            // The first matching branch wins. Example: a card, balance 3.0, preRideUrl set and
            // reactionTest 1 match the first branch and show Continue. With reactionTest 0 and no
            // preRideSafety, none of the first four match, since the fourth needs reactionTest
            // null, so the last hasPaymentMethod branch shows Ride enabled.
            when {
                hasPaymentMethod && walletBalance >= 0.0 && preRideSafety != null && preRideSafety.preRideUrl != null && reactionTest == 1 -> {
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

                hasPaymentMethod && walletBalance >= 0.0 && reactionTest == 1 -> {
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

                hasPaymentMethod && walletBalance >= 0.0 && preRideSafety != null && preRideSafety.preRideUrl != null -> {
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

                hasPaymentMethod && walletBalance >= 0.0 && reactionTest == null && preRideSafety == null -> {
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

                hasPaymentMethod && walletBalance < 0.0 -> {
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

                // No session method: the first card in the PaymentManager list is adopted unless
                // it is Bancontact or iDeal, and the buttons then follow the balance. With no
                // usable card, the add-payment link shows and Ride is visible but disabled.
                sessionManager.paymentMethod == null -> {
                    checkDefaultPaymentCard { isDefaultCardPresent ->
                        if (isDefaultCardPresent) {
                            setPaymentCardDetails()
                            with(mBinding) {
                                includePaymentButton.layoutPaymentButton.visible()
                                sdTxtAddPaymentMethod.gone()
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
                                btnRide.disableButton()

                            }
                        }
                    }
                }

                hasPaymentMethod && walletBalance < 0.0 -> {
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

                // Catch-all for a method with a non-negative balance that fits no check branch
                // above, for example reactionTest 0 with preRideSafety null or without a
                // preRideUrl; Ride ends up enabled.
                hasPaymentMethod -> {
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

    /**
     * Observes the PaymentManager card list with this fragment as lifecycle owner. The callback
     * gets the current list once the fragment is at least STARTED and again on each later update,
     * and stops when the fragment is destroyed.
     */
    private fun checkIdealBanContactEnable(minWalletAmountRequired: Double,walletBalance: Double) {
        paymentManager.paymentCardsListData.observe(this) { paymentMethodResponseItem ->
            if (paymentMethodResponseItem?.size == 0) {
                visible(mBinding.btnRide)
                disableButton(mBinding.btnRide)
                gone(mBinding.btnTopUp)
                gone(mBinding.btnTakeTest)
                gone(mBinding.btnContinue)
                if (walletBalance >= minWalletAmountRequired) {
                    visible(mBinding.btnRide)
                    enableButton(mBinding.btnRide)
                    gone(mBinding.sdTxtAddPaymentMethod)
                    setPaymentCardDetails()
                }
            } else {
                // Each card overwrites the state set for the previous one, so the last card
                // decides. Example: [card, iDeal] with balance 1.0 and minimum 5.0 ends with Top
                // up enabled and the negative-balance banner shown.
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
                        // Read again from the session because the callback can run after
                        // checkDefaultPaymentCard has stored a method. When it is still null, only
                        // the last case applies, enabling Ride once the balance reaches the
                        // minimum.
                        val hasPaymentMethod = sessionManager.paymentMethod != null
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

    /**
     * Adopts the first stored card as the session method unless it is Bancontact or iDeal, and
     * reports whether it did. Because it observes LiveData, onComplete runs on every delivery of
     * the list, not only once.
     */
    private fun checkDefaultPaymentCard(onComplete: (Boolean) -> Unit) {
        paymentManager.paymentCardsListData.observe(this) { paymentMethodResponseItem ->
            if (!paymentMethodResponseItem.isNullOrEmpty()
                && paymentMethodResponseItem[0].id != "Bancontact"
                && paymentMethodResponseItem[0].id != "iDeal Payment"
            ) {
                // Storing the card in the session means setPaymentCardDetails and rideCheckPayment
                // both use it from now on.
                sessionManager.paymentMethod = paymentMethodResponseItem[0]
                onComplete(true)
            } else {
                onComplete(false)
            }
        }
    }

    /**
     * Fills the payment row from session data. Wallet text first: in Arabic a negative amount is
     * written as the currency code, a space, then the minus and digits; elsewhere the rounded
     * amount comes before the code. Wallet icon and text are hidden at exactly 0.0, red when
     * negative and in the normal text colour when positive. Then comes the card part or, with no
     * card, the wallet-only setup.
     */
    private fun setPaymentCardDetails() {
        val paymentAccountData = sessionManager.paymentAccountData

        if (isArabic()) {
            // In Arabic the currency code is shown before the amount
            val amount = roundDecimal(paymentAccountData?.walletBalance ?: 0.0)
            if (amount < BigDecimal.ZERO) {
                // Removes the sign so the minus can be placed after the currency code.
                val amountInvert = amount.toString().replace("-", "")
                mBinding.includePaymentButton.txtWalletBalance.text =
                    "${paymentAccountData?.currencyCode} -$amountInvert"
            } else {
                mBinding.includePaymentButton.txtWalletBalance.text =
                    "$amount ${paymentAccountData?.currencyCode}"
            }
        } else {
            mBinding.includePaymentButton.txtWalletBalance.text =
                "${(paymentAccountData?.walletBalance ?: 0.0).roundDecimal()} ${paymentAccountData?.currencyCode}"
        }

        if (paymentAccountData?.walletBalance ?: 0.0 == 0.0) {
            mBinding.includePaymentButton.imgWallet.gone()
            mBinding.includePaymentButton.txtWalletBalance.gone()
        } else if (paymentAccountData?.walletBalance ?: 0.0 < 0.0) {
            mBinding.includePaymentButton.txtWalletBalance.setTextColor(
                ContextCompat.getColor(
                    requireContext(), R.color.colorError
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
                    requireContext(), R.color.colorText
                )
            )
        }

        // With a card, txtEnd shows only for a positive balance. isPaymentMethodRequired is true
        // for a zero or positive balance and false for a negative one.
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
                // Setting paymentMethodId here keeps rideCheckPayment in step with the shown
                // method. The label shows the id itself for Bancontact, iDeal and Google Pay, and
                // last4 for other methods.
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
            // No card: the flag is true only when the plan explicitly has isPaymentMethodRequired
            // 1.
            mBinding.includePaymentButton.isPaymentMethodRequired =
                (rideRequestDetails?.ride != null && rideRequestDetails?.ride?.billingPlan != null
                        && rideRequestDetails?.ride?.billingPlan?.isPaymentMethodRequired != null
                        && rideRequestDetails?.ride?.billingPlan?.isPaymentMethodRequired == 1)

            val minWalletAmountRequired =
                rideRequestDetails?.ride?.billingPlan?.minWalletAmountRequired ?: 0.0
            val myWalletBalance = sessionManager.paymentAccountData?.walletBalance ?: 0.0
            val isPaymentMethodNotRequired =
                (rideRequestDetails?.ride?.billingPlan?.isPaymentMethodRequired != null
                        && rideRequestDetails?.ride?.billingPlan?.isPaymentMethodRequired == 0)

            // A wallet-only plan (isPaymentMethodRequired 0) whose balance reaches the minimum
            // shows the row and selects the wallet type; any other case hides the whole row.
            // Example: minimum 0.0 and balance 0.0 show again the icon and text hidden above for
            // zero. Balance 4.0 only makes the row visible, keeping the text set earlier.
            if (isPaymentMethodNotRequired && sessionManager.paymentMethod == null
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
                                "${paymentAccountData?.currencyCode} -$amountInvert"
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
                paymentMethodId = PaymentMethodType.Wallet.type
            } else {
                mBinding.includePaymentButton.layoutPaymentButton.gone()
            }
        }
    }

    /**
     * True only with a session method and a balance that is present, non-zero, non-negative and at
     * least the plan minimum. Example: balance 5.0, minimum 3.0 and a card give true; balance 0.0
     * gives false even with minimum 0.0.
     */
    private fun checkWalletBalance(): Boolean {
        val minWalletAmountRequired =
            rideRequestDetails?.ride?.billingPlan?.minWalletAmountRequired
        val walletAmount = sessionManager.paymentAccountData?.walletBalance

        return walletAmount != null && minWalletAmountRequired != null &&
                (sessionManager.paymentMethod != null) &&
                walletAmount != 0.0 && walletAmount >= 0 && walletAmount >= minWalletAmountRequired
    }


    /**
     * Sets the buttons after the pre-ride step. reactionTest 1 shows Take test. A required-payment
     * plan with a card and a negative balance shows Top up. Anything else enables Ride and hides
     * Top up and Take test. Continue is hidden in every case.
     */
    fun updateButtonsViewAfterPreRide() {
        val walletAmount = sessionManager.paymentAccountData?.walletBalance ?: 0.0
        val hasPaymentMethod = sessionManager.paymentMethod != null
        val isPaymentRequired =
            rideRequestDetails?.ride?.billingPlan?.isPaymentMethodRequired

        when {
            rideRequestDetails?.ride?.configurations?.reactionTest?.reactionTest == 1 -> {
                mBinding.btnTakeTest.visible()
                mBinding.btnRide.gone()
                mBinding.btnRide.disableButton()
            }

            isPaymentRequired == 1 && hasPaymentMethod && walletAmount < 0 -> {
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

    /**
     * After the test only Ride remains, enabled. The banner is cleared only when
     * isHideReactionTime is true, because the same flag also carries the balance warnings.
     */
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

    /**
     * Redraws only the payment row after the session method or balance changed; button visibility
     * is not recomputed.
     */
    fun updatePaymentDetailsAfterChange() {
        setPaymentCardDetails()
    }


    /**
     * Receives the promo chosen in PromoSelectionBottomSheet. The cast expects a
     * PurchasedPromosItem whenever the event is PromoSelect.
     */
    override fun onBottomSheetDismiss(itemClick: BottomSheetEnum, data: Parcelable) {
        when (itemClick) {
            BottomSheetEnum.PromoSelect -> {
                selectedPromo = data as PurchasedPromosItem
                setSelectedPromoData()
            }

            else -> {}
        }
    }

   /**
    * Notifies the listener before the base class finishes dismissal, then disposes the RxBus
    * subscription, so no payment event is handled after this point.
    */
   override fun onDismiss(dialog: DialogInterface) {
        onItemClickListener.onBottomSheetClick(BottomSheetEnum.OnDismiss)
        compositeDisposable.dispose()
        super.onDismiss(dialog)
    }

    // Keeps the subscription so it is disposed together with the dialog.
    fun Disposable.collect() {
        // Member extension, so it can only be called inside this class, and it ties any
        // subscription to this dialog's lifetime.
        compositeDisposable.add(this)
    }

    /**
     * Handles events from the child sheets created here. The CVV sheet sends the CVV as a String,
     * which toInt parses before rideCheckPayment; a non-numeric value throws
     * NumberFormatException. OnDismiss, for example from the failure sheet, dismisses this sheet
     * as well.
     */
    override fun onBottomSheetClick(itemClick: BottomSheetEnum, data: Any?) {
        when (itemClick) {
            BottomSheetEnum.CvvSuccessDialog -> rideCheckPayment((data as String).toInt())
            BottomSheetEnum.OnDismiss -> dismiss()
            else -> {}
        }
    }
}
