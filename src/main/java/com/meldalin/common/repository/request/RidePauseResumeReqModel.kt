package com.meldalin.common.repository.request

import com.squareup.moshi.Json

/** A running ride, and where the rider is. */
data class RidePauseResumeReqModel(
    @Json(name = "ride_uuid") val rideUuid: String? = null,
    @Json(name = "latitude") val latitude: Double? = null,
    @Json(name = "longitude") val longitude: Double? = null
)
