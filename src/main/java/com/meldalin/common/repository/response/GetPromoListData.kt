/*
 * Moshi maps this reply into three promo lists and a referral promo; any absent key stays null,
 * and only availablePromos is a var that callers may replace.
 */
package com.meldalin.common.repository.response

import com.squareup.moshi.Json

data class GetPromoListData(
    @Json(name = "purchased_promos") val purchasedPromos: List<PurchasedPromosItem>? = null,
    @Json(name = "available_promos") var availablePromos: List<PurchasedPromosItem>? = null,
    @Json(name = "past_promos") val pastPromos: List<PurchasedPromosItem>? = null,
    @Json(name = "referral_promo") val referralPromo: ReferralPromo? = null
)
