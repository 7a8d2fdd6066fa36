package com.meldalin.android.utility

import android.widget.ImageView
import com.meldalin.android.R
import com.meldalin.android.ui.main.menu.payment.PaymentActivity
import com.meldalin.common.repository.response.PaymentMethod

/** How a ride is paid, as the API's payment method names it. */
enum class PaymentMethodType(val type: String) {
    Wallet("wallet"),
    BanContact("bancontact"),
    IdealPayment("ideal"),
    GooglePay("google_pay"),
    Card("card")
}

/** The screens that open the payment methods for a result. */
enum class ClassNameEnum(val className: String) {
    TopUpBottomSheet("TopUpBottomSheet")
}

/** A bank's icon for iDeal and Bancontact, a card's for the rest. */
fun ImageView.paymentMethodTypeIcon(method: PaymentMethod) {
    setImageResource(if (method.id in PaymentActivity.BANKS) R.drawable.ic_bank else R.drawable.ic_card)
}
