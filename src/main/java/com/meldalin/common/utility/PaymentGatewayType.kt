/*
 * Lists the payment gateways, each with its name as a string.
 */
package com.meldalin.common.utility

enum class PaymentGatewayType(val gatewayName: String) {
    CHECKOUT("checkout")
}
