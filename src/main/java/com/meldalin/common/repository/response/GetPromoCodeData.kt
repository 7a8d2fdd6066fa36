package com.meldalin.common.repository.response

import com.squareup.moshi.Json

/** nextAction is set when the purchase waits for the rider to authenticate the payment. */
data class GetPromoCodeData(
    @Json(name = "promo") val promo: PurchasedPromosItem? = null,
    @Json(name = "next_action") val nextAction: NextAction? = null
)
