package com.meldalin.common.utility

/** The gateway a rider's payment account pays through, by the name the API gives it. */
enum class PaymentGatewayType(val gatewayName: String) {
    CHECKOUT("checkout"),
    STRIPE("stripe")
}
