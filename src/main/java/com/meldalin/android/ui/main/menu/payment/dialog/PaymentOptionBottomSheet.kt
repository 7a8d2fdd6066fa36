package com.meldalin.android.ui.main.menu.payment.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.meldalin.android.R
import com.meldalin.android.adapter.TextListAdapter
import com.meldalin.android.utility.BottomSheetEnum
import com.meldalin.android.utility.OnBottomSheetClickListener
import com.meldalin.common.manager.PaymentManager
import com.meldalin.common.manager.ResourceManger
import com.meldalin.common.manager.SessionManager
import com.meldalin.common.repository.response.PaymentMethod
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** The wallet, the stored cards and Google Pay once set up: the one picked becomes the default (Apply). */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class PaymentOptionBottomSheet(private val listener: OnBottomSheetClickListener) : Hilt_PaymentOptionBottomSheet() {

    @Inject lateinit var sessionManager: SessionManager
    @Inject lateinit var paymentManager: PaymentManager
    @Inject lateinit var resourceManger: ResourceManger

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(requireContext()).apply { layoutManager = LinearLayoutManager(context) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        paymentManager.paymentCardsListData.observe(viewLifecycleOwner) { cards ->
            val options = listOf<PaymentMethod?>(null) + cards.orEmpty() +
                listOfNotNull(PaymentMethod(GOOGLE_PAY).takeIf { paymentManager.isGooglePayReady })
            (view as RecyclerView).adapter = TextListAdapter {
                sessionManager.paymentMethod = options[it]
                listener.onBottomSheetClick(BottomSheetEnum.Apply, options[it])
                dismiss()
            }.apply { items = options.map { methodName(view.context, it) } }
        }
        paymentManager.loadCards()
    }

    companion object {
        const val GOOGLE_PAY = "Google Pay"

        /** The wallet for no method, a card by its last digits, else the method and its bank. */
        fun methodName(context: Context, method: PaymentMethod?): String = when {
            method == null -> context.getString(R.string.Menu_Wallet)
            method.last4 != null -> context.getString(R.string.Payment_Card, method.last4)
            else -> listOfNotNull(method.id, method.bankName).joinToString(" - ")
        }
    }
}
