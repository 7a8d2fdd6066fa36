package com.meldalin.common.repository.request

import com.squareup.moshi.Json

/** No payment method means the wallet pays. */
data class PurchasePromoReqModel(
    @Json(name = "promo_uuid") val promo_uuid: String?,
    @Json(name = "payment_method_uuid") val payment_method_uuid: String?,
    @Json(name = "bank_name") val bank_name: String?
)
