// Stand-in for the payment gateway (its SDK and its service; a billing service, not to be had
// here). It tokenises cards, and records the payments a rider confirms; it confirms none as paid
// (card confirmation, 3-D Secure, bank pages, Google Pay) unless test code sets [paid].
package com.meldalin.stubgateway

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

object PaymentGateway {

    @JvmStatic
    @Volatile
    var paid = false

    private val paidPayments = ConcurrentHashMap.newKeySet<String>()

    fun tokenize(cardNumber: String): String = "tok_" + UUID.nameUUIDFromBytes(cardNumber.toByteArray())

    /** The rider confirms a payment; true when the gateway took the money. */
    fun confirm(paymentUuid: String?): Boolean {
        if (paid && paymentUuid != null) paidPayments.add(paymentUuid)
        return paid && paymentUuid != null
    }

    /** The page's address ends with the payment's id. */
    fun authenticate(redirectUrl: String?): Boolean = confirm(redirectUrl?.substringAfterLast('/'))

    fun googlePay(amount: Double): String? = if (paid) "gpay_" + UUID.randomUUID() else null

    fun isPaid(paymentUuid: String?): Boolean = paymentUuid in paidPayments
}
