package com.meldalin.common.repository.request

import com.squareup.moshi.Json

/** The gateway's token of a card; the card number itself never reaches the API. */
data class StoreCKOCards(
    @Json(name = "token") val token: String,
    @Json(name = "last4") val last4: String,
    @Json(name = "bin") val bin: String
)
