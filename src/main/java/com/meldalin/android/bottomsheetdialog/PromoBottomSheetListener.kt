package com.meldalin.android.bottomsheetdialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.meldalin.android.R
import com.meldalin.android.extenstion.safeCall
import com.meldalin.android.ui.main.menu.payment.dialog.PaymentOptionBottomSheet
import com.meldalin.android.ui.main.menu.promos.PromoViewModel
import com.meldalin.android.utility.BottomSheetEnum
import com.meldalin.android.utility.OnBottomSheetClickListener
import com.meldalin.android.utility.OnBottomSheetWithParcelizeListener
import com.meldalin.common.extensions.disableButton
import com.meldalin.common.extensions.enableButton
import com.meldalin.common.extensions.gone
import com.meldalin.common.manager.PaymentManager
import com.meldalin.common.manager.ResourceManger
import com.meldalin.common.manager.SessionManager
import com.meldalin.common.model.response.BottomSheetMessage
import com.meldalin.common.repository.RemoteRepository
import com.meldalin.common.repository.request.PurchasePromoReqModel
import com.meldalin.common.repository.response.OffersItem
import com.meldalin.common.repository.response.PurchasedPromosItem
import com.meldalin.common.utility.Result
import com.meldalin.common.utility.message
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * A promo or offer. An available promo is bought with the rider's payment method; the host hears
 * Purchase, OnFail, or PaymentConfirmation when 3-D Secure is due, whose outcome it hands back.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class PromoBottomSheetListener(private val listener: OnBottomSheetWithParcelizeListener) : Hilt_PromoBottomSheetListener() {

    @Inject lateinit var remoteRepository: RemoteRepository
    @Inject lateinit var sessionManager: SessionManager
    @Inject lateinit var paymentManager: PaymentManager
    @Inject lateinit var res: ResourceManger

    private var paymentUuid: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.bottom_sheet_promo, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val args = requireArguments()
        val promo = args.getParcelable<PurchasedPromosItem>("OBJ_PROMO_DATA")
        val offer = args.getParcelable<OffersItem>("OBJ_PROMO_OFFER_DATA")
        view.findViewById<TextView>(R.id.txtTitle).text = promo?.name ?: offer?.name
        view.findViewById<TextView>(R.id.txtMessage).text = promo?.description ?: offer?.description
        val payment = view.findViewById<TextView>(R.id.txtPaymentMethod)
        val buy = view.findViewById<TextView>(R.id.btnBuy)
        if (args.getBoolean("is_purchased") || promo == null) {
            payment.gone()
            buy.gone()
            return
        }
        payment.text = getString(R.string.Payment_PayWith, PaymentOptionBottomSheet.methodName(requireContext(), sessionManager.paymentMethod))
        payment.setOnClickListener { (listener as OnBottomSheetClickListener).onBottomSheetClick(BottomSheetEnum.OpenPaymentDialog) }
        buy.text = getString(R.string.Promo_Buy, PromoViewModel.priceText(promo))
        buy.setOnClickListener {
            buy.disableButton()
            val method = sessionManager.paymentMethod
            remoteRepository.purchasePromo(PurchasePromoReqModel(promo.uuid, method?.id, method?.bankName)).safeCall {
                buy.enableButton()
                val action = (it as? Result.Success)?.data?.data?.nextAction
                if (action != null) {
                    paymentUuid = action.paymentUuid
                    listener.onBottomSheetDismiss(BottomSheetEnum.PaymentConfirmation, action)
                } else {
                    finish(it)
                }
            }
        }
    }

    fun on3DSecureSuccess() {
        paymentManager.verifyPayment(paymentUuid) { finish(it) }
    }

    fun on3DSecureFailure(message: String) {
        finish(Result.Error(Throwable(message)))
    }

    private fun finish(result: Result<*>) {
        val message = BottomSheetMessage()
        message.error = result !is Result.Success
        message.title = getString(if (message.error) R.string.Failed_Title else R.string.Success_Title)
        message.message = result.message
        dismiss()
        listener.onBottomSheetDismiss(if (message.error) BottomSheetEnum.OnFail else BottomSheetEnum.Purchase, message)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener.onBottomSheetDismiss(BottomSheetEnum.OnDismiss, BottomSheetMessage())
    }
}
