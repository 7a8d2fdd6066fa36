/*
 * Carries the offers read from the response's JSON "offers" field.
 */
package com.meldalin.common.repository.response

import com.squareup.moshi.Json

/**
 * offers stays null when the JSON has no "offers" field.
 */
data class PromoOffersData(
    @Json(name = "offers") val offers: List<OffersItem>? = null
)
