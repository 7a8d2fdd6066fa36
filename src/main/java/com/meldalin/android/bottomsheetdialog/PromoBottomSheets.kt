/*
 * Holds three bottom sheets for promos, each reporting back through the
 * OnBottomSheetWithParcelizeListener given to its constructor. PromoBottomSheetListener shows a
 * promo or offer read from its arguments and, for an unpurchased promo, buys it. The purchase
 * either finishes at once or returns a next action, whose payment uuid is kept while the host runs
 * 3-D Secure and then calls on3DSecureSuccess or on3DSecureFailure. PromoEnterCodeBottomSheet
 * sends a validated code to the host, which then drives its button and error text.
 * PromoSuccessBottomSheet renders a BottomSheetMessage, the type that finish reports.
 */
package com.meldalin.android.bottomsheetdialog

import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.meldalin.android.R
import com.meldalin.android.extenstion.safeCall
import com.meldalin.android.ui.main.menu.payment.dialog.PaymentOptionBottomSheet
import com.meldalin.android.ui.main.menu.promos.PromoViewModel
import com.meldalin.android.utility.BottomSheetEnum
import com.meldalin.android.utility.OnBottomSheetClickListener
import com.meldalin.android.utility.OnBottomSheetWithParcelizeListener
import com.meldalin.android.view.CustomEditTextWithLabel
import com.meldalin.common.extensions.disableButton
import com.meldalin.common.extensions.enableButton
import com.meldalin.common.extensions.gone
import com.meldalin.common.manager.PaymentManager
import com.meldalin.common.manager.ResourceManger
import com.meldalin.common.manager.SessionManager
import com.meldalin.common.model.response.BottomSheetMessage
import com.meldalin.common.repository.RemoteRepository
import com.meldalin.common.repository.request.GetPromoByCodeReqModel
import com.meldalin.common.repository.request.PurchasePromoReqModel
import com.meldalin.common.repository.response.OffersItem
import com.meldalin.common.repository.response.PurchasedPromosItem
import com.meldalin.common.utility.Result
import com.meldalin.common.utility.message
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** A promo or offer; an available promo is bought, through 3-D Secure when due. */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class PromoBottomSheetListener(private val listener: OnBottomSheetWithParcelizeListener) : Hilt_PromoBottomSheetListener() {

    /**
     * Hilt fills these fields when the fragment attaches, so nothing may read them before then.
     */
    @Inject lateinit var remoteRepository: RemoteRepository
    @Inject lateinit var sessionManager: SessionManager
    @Inject lateinit var paymentManager: PaymentManager
    @Inject lateinit var res: ResourceManger

    /**
     * Set from the purchase's next action and read by on3DSecureSuccess. It stays null if no
     * action arrived, and is then passed to verifyPayment as null.
     */
    private var paymentUuid: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.bottom_sheet_promo, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // requireArguments throws if the sheet was shown without arguments. Either parcelable may
        // be missing, and the promo's name and description take precedence over the offer's.
        val args = requireArguments()
        val promo = args.getParcelable<PurchasedPromosItem>("OBJ_PROMO_DATA")
        val offer = args.getParcelable<OffersItem>("OBJ_PROMO_OFFER_DATA")
        view.findViewById<TextView>(R.id.txtTitle).text = promo?.name ?: offer?.name
        view.findViewById<TextView>(R.id.txtMessage).text = promo?.description ?: offer?.description
        val payment = view.findViewById<TextView>(R.id.txtPaymentMethod)
        val buy = view.findViewById<TextView>(R.id.btnBuy)
        // An offer on its own, or a promo flagged as purchased, is view-only: both controls are
        // hidden and no click handlers are set.
        if (args.getBoolean("is_purchased") || promo == null) {
            payment.gone()
            buy.gone()
            return
        }
        // Reads the method from the session each time it runs, so calling it again after that
        // method changes updates the label.
        showPaymentMethod()
        // The cast throws ClassCastException unless the listener also implements
        // OnBottomSheetClickListener.
        payment.setOnClickListener { (listener as OnBottomSheetClickListener).onBottomSheetClick(BottomSheetEnum.OpenPaymentDialog) }
        buy.text = getString(R.string.Promo_Buy, PromoViewModel.priceText(promo))
        buy.setOnClickListener {
            // The button stays disabled until the call answers, so a second purchase cannot start
            // while one is pending. It is enabled again whatever the result.
            buy.disableButton()
            // Read at tap time, so the method sent is the one the session holds now. With no
            // method, both the id and the bank name are sent as null.
            val method = sessionManager.paymentMethod
            remoteRepository.purchasePromo(PurchasePromoReqModel(promo.uuid, method?.id, method?.bankName)).safeCall {
                buy.enableButton()
                // Only a success whose body carries a next action needs 3-D Secure. An error, or a
                // success without an action, goes straight to finish.
                val action = (it as? Result.Success)?.data?.data?.nextAction
                if (action != null) {
                    paymentUuid = action.paymentUuid
                    // The sheet stays open here; the host runs the confirmation and reports back
                    // through on3DSecureSuccess or on3DSecureFailure.
                    listener.onBottomSheetDismiss(BottomSheetEnum.PaymentConfirmation, action)
                } else {
                    finish(it)
                }
            }
        }
    }

    /** Names the method that will pay: the one picked last in the payment options. */
    fun showPaymentMethod() {
        view?.findViewById<TextView>(R.id.txtPaymentMethod)?.text =
            getString(R.string.Payment_PayWith, PaymentOptionBottomSheet.methodName(requireContext(), sessionManager.paymentMethod))
    }

    fun on3DSecureSuccess() {
        // Verifies the payment remembered from the next action, and turns the verification's
        // result into the final outcome.
        paymentManager.verifyPayment(paymentUuid) { finish(it) }
    }

    fun on3DSecureFailure(message: String) {
        // Wraps the host's text as an error, so finish reports OnFail with that message.
        finish(Result.Error(Throwable(message)))
    }

    /**
     * Any result other than Success counts as a failure. For example, Result.Error gives the title
     * Failed_Title and the event OnFail, while Success gives Success_Title and Purchase.
     */
    private fun finish(result: Result<*>) {
        val message = BottomSheetMessage()
        message.error = result !is Result.Success
        message.title = getString(if (message.error) R.string.Failed_Title else R.string.Success_Title)
        message.message = result.message
        // Dismissing also reaches onDismiss, so the listener gets an OnDismiss event in addition
        // to the outcome event.
        dismiss()
        listener.onBottomSheetDismiss(if (message.error) BottomSheetEnum.OnFail else BottomSheetEnum.Purchase, message)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Fires on every close, after finish or after a plain swipe away, always with an empty
        // message.
        listener.onBottomSheetDismiss(BottomSheetEnum.OnDismiss, BottomSheetMessage())
    }
}

/** A promo code field; Apply hands the code to the host, which looks it up. */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class PromoEnterCodeBottomSheet(
    private val listener: OnBottomSheetWithParcelizeListener,
    private val remoteRepository: RemoteRepository
) : Hilt_PromoEnterCodeBottomSheet() {

    @Inject lateinit var res: ResourceManger

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.bottom_sheet_input, container, false).apply {
            findViewById<TextView>(R.id.txtTitle).setText(R.string.Promo_EnterCode)
            val input = findViewById<CustomEditTextWithLabel>(R.id.edtInput)
            input.setFieldMandatory(true)
            findViewById<View>(R.id.btnApply).setOnClickListener {
                // The code is passed on only when validate accepts the field; otherwise Apply
                // sends nothing.
                if (input.validate()) listener.onBottomSheetDismiss(BottomSheetEnum.Apply, GetPromoByCodeReqModel(input.text))
            }
        }

    /**
     * This method, disableButton and setErrorMessage let the host gate Apply and show lookup
     * errors. All three do nothing once the view is gone.
     */
    fun enableButton() {
        view?.findViewById<View>(R.id.btnApply)?.enableButton()
    }

    fun disableButton() {
        view?.findViewById<View>(R.id.btnApply)?.disableButton()
    }

    fun setErrorMessage(message: String) {
        view?.findViewById<CustomEditTextWithLabel>(R.id.edtInput)?.setErrorMessage(message)
    }
}

/** The outcome of a promo purchase or code. */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class PromoSuccessBottomSheet(
    listener: OnBottomSheetWithParcelizeListener,
    private val data: Parcelable
) : Hilt_PromoSuccessBottomSheet() {

    @Inject lateinit var res: ResourceManger

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.bottom_sheet_success, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cast throws unless data is a BottomSheetMessage.
        val message = data as BottomSheetMessage
        view.findViewById<ImageView>(R.id.imgSuccess)
            .setImageDrawable(res.getThemeDrawable(if (message.error) R.raw.error_info_icon else R.raw.success_icon))
        view.findViewById<TextView>(R.id.txtTitle).text = message.title
        view.findViewById<TextView>(R.id.txtMessage).text = message.message
        view.findViewById<View>(R.id.btnDone).setOnClickListener { dismiss() }
    }
}
