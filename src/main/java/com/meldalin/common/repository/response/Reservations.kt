package com.meldalin.common.repository.response

import com.squareup.moshi.Json

/** A non-empty riderUuid marks the vehicle as reserved. */
data class Reservations(
    @Json(name = "rider_uuid") val riderUuid: String? = null
)
