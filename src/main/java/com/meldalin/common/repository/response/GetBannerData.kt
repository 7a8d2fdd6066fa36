/*
 * A list of BannersItem under the key banners; null when the key is missing.
 */
package com.meldalin.common.repository.response

import com.squareup.moshi.Json

data class GetBannerData(
    @Json(name = "banners") val banners: List<BannersItem>? = null
)
