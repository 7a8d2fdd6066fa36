package com.meldalin.common.repository.response

import com.squareup.moshi.Json

/** nextAction: the purchase waits for 3-D Secure. */
data class GetPromoCodeData(
    @Json(name = "promo") val promo: PurchasedPromosItem? = null,
    @Json(name = "next_action") val nextAction: NextAction? = null
)
