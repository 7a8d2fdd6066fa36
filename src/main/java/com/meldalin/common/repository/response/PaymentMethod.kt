package com.meldalin.common.repository.response

import com.squareup.moshi.Json

/** A stored card, or a method named by its id ("iDeal Payment", "Google Pay"). */
data class PaymentMethod(
    @Json(name = "id") val id: String? = null,
    @Json(name = "last4") val last4: String? = null,
    @Json(name = "bin") val bin: String? = null,
    @Json(name = "bank_name") val bankName: String? = null
)
