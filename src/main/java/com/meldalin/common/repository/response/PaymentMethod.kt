package com.meldalin.common.repository.response

import com.squareup.moshi.Json

data class PaymentMethod(
    @Json(name = "id") val id: String? = null,
    @Json(name = "last4") val last4: String? = null,
    @Json(name = "bin") val bin: String? = null
)
