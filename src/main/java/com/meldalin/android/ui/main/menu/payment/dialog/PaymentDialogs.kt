/*
 * Three payment bottom sheets that answer through OnBottomSheetClickListener, plus methodName,
 * which labels a PaymentMethod here and in PaymentActivity. The option sheet saves the picked
 * method to the session, then tells the listener. The CVV sheet checks the format and passes the
 * text on. The deposit sheet charges the deposit to the session's method, confirms it through
 * paymentManager and reports the result.
 */
package com.meldalin.android.ui.main.menu.payment.dialog

import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.meldalin.android.R
import com.meldalin.android.adapter.TextListAdapter
import com.meldalin.android.extenstion.safeCall
import com.meldalin.android.utility.BottomSheetEnum
import com.meldalin.android.utility.OnBottomSheetClickListener
import com.meldalin.android.view.CustomEditTextWithLabel
import com.meldalin.common.extensions.disableButton
import com.meldalin.common.manager.PaymentManager
import com.meldalin.common.manager.ResourceManger
import com.meldalin.common.manager.SessionManager
import com.meldalin.common.repository.RemoteRepository
import com.meldalin.common.repository.request.WalletAddMoneyReqModel
import com.meldalin.common.repository.response.PaymentMethod
import com.meldalin.common.utility.Result
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** The wallet, the cards and Google Pay once set up: the one picked becomes the default. */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class PaymentOptionBottomSheet(private val listener: OnBottomSheetClickListener) : Hilt_PaymentOptionBottomSheet() {

    @Inject lateinit var sessionManager: SessionManager
    @Inject lateinit var paymentManager: PaymentManager
    @Inject lateinit var resourceManger: ResourceManger

    /**
     * The whole sheet is one RecyclerView made in code, so onViewCreated casts the view back to
     * it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(requireContext()).apply { layoutManager = LinearLayoutManager(context) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tied to viewLifecycleOwner, so updates stop with the sheet's view. Options are wallet
        // (null), then cards, then Google Pay if paymentManager reports it ready at that update;
        // with 1 card and Google Pay, positions run 0 to 2.
        paymentManager.paymentCardsListData.observe(viewLifecycleOwner) { cards ->
            val options = listOf<PaymentMethod?>(null) + cards.orEmpty() + listOfNotNull(PaymentMethod("Google Pay").takeIf { paymentManager.isGooglePayReady })
            (view as RecyclerView).adapter = TextListAdapter {
                // Saved before the listener runs, so the listener can read the new default from
                // the session.
                sessionManager.paymentMethod = options[it]
                listener.onBottomSheetClick(BottomSheetEnum.Apply, options[it])
                dismiss()
            }.apply { items = options.map { methodName(view.context, it) } }
        }
        // Loading starts after the observer is attached, which receives the current list and later
        // updates.
        paymentManager.loadCards()
    }

    companion object {
        /** The wallet for no method, a card by its last digits, else the method and its bank. */
        fun methodName(context: Context, method: PaymentMethod?): String = when {
            method == null -> context.getString(R.string.Menu_Wallet)
            // last4 marks a card and wins over id and bank. Other methods join whatever is set, so
            // Bancontact with a bank gives Bancontact - bank, an id alone gives just the id, and
            // neither gives an empty string.
            method.last4 != null -> context.getString(R.string.Payment_Card, method.last4)
            else -> listOfNotNull(method.id, method.bankName).joinToString(" - ")
        }
    }
}

/** The card's CVV, to the listener as CvvSuccessDialog. */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class CVVAuthorizationBottomSheet(private val listener: OnBottomSheetClickListener) : Hilt_CVVAuthorizationBottomSheet() {

    @Inject lateinit var remoteRepository: RemoteRepository
    @Inject lateinit var sessionManager: SessionManager
    @Inject lateinit var paymentManager: PaymentManager
    @Inject lateinit var res: ResourceManger

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.bottom_sheet_input, container, false).apply {
            findViewById<TextView>(R.id.txtTitle).setText(R.string.Payment_EnterCvv)
            val input = findViewById<CustomEditTextWithLabel>(R.id.edtInput)
            // This gives a numeric keypad only; length is left to the regex below.
            input.childEditText?.inputType = InputType.TYPE_CLASS_NUMBER
            findViewById<View>(R.id.btnApply).setOnClickListener {
                // The whole text must be 3 or 4 digits: 123 and 1234 pass, while 12, 12345 and 12a
                // fail.
                if (input.text.matches(Regex("\\d{3,4}"))) {
                    // Dismisses before calling the listener; the listener gets the raw CVV text.
                    dismiss()
                    listener.onBottomSheetClick(BottomSheetEnum.CvvSuccessDialog, input.text)
                } else {
                    // A bad CVV keeps the sheet open with an error on the field.
                    input.setErrorMessage(getString(R.string.Payment_InvalidCvv))
                }
            }
        }
}

/** The account's deposit; the listener hears Purchase or OnFail with the result. */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class PayDepositBottomSheetDialog(private val listener: OnBottomSheetClickListener) : Hilt_PayDepositBottomSheetDialog() {

    @Inject lateinit var remoteRepository: RemoteRepository
    @Inject lateinit var sessionManager: SessionManager
    @Inject lateinit var paymentManager: PaymentManager
    @Inject lateinit var res: ResourceManger

    /**
     * Reuses the success layout; title, message and button are set below.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.bottom_sheet_success, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Read once; with no account the message shows a 0.0 deposit and no currency.
        val account = sessionManager.paymentAccountData
        view.findViewById<TextView>(R.id.txtTitle).setText(R.string.Wallet_Deposit)
        view.findViewById<TextView>(R.id.txtMessage).text =
            getString(R.string.Wallet_DepositMessage, account?.depositAmount ?: 0.0, account?.currencyCode.orEmpty())
        val pay = view.findViewById<TextView>(R.id.btnDone)
        pay.setText(R.string.Wallet_PayDeposit)
        pay.setOnClickListener {
            // Disabled before the request so one tap sends one deposit; the sheet closes in done.
            pay.disableButton()
            remoteRepository.walletAddDeposit(WalletAddMoneyReqModel(account?.depositAmount, sessionManager.paymentMethod?.id)).safeCall {
                // Success still needs confirmPayment with the returned paymentUuid, which reports
                // to done; a failed add goes straight to done.
                if (it is Result.Success) paymentManager.confirmPayment(it.data.data?.paymentUuid, ::done) else done(it)
            }
        }
    }

    private fun done(result: Result<*>) {
        dismiss()
        // Only Result.Success counts as Purchase, and any other Result as OnFail; the listener
        // gets the whole result to read the data or error.
        listener.onBottomSheetClick(if (result is Result.Success) BottomSheetEnum.Purchase else BottomSheetEnum.OnFail, result)
    }
}
