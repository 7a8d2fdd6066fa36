/*
 * Body for rideFeedback: a ride uuid and its rating as a number.
 */
package com.meldalin.common.repository.request

import com.squareup.moshi.Json

data class RideFeedbackRequest(
    @Json(name = "ride_uuid") val rideUuid: String? = null,
    @Json(name = "rating") val rating: Int? = null
)
