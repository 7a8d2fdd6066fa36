/*
 * One banner with a title, a description and a link, each nullable; GetBannerData lists these.
 */
package com.meldalin.common.repository.response

import com.squareup.moshi.Json

data class BannersItem(
    @Json(name = "title") val title: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "link") val link: String? = null
)
