/*
 * Holds latitude and longitude from the reply; either one is null if its key is absent.
 */
package com.meldalin.common.repository.response

import com.squareup.moshi.Json

data class RideLocationResponse(
    @Json(name = "latitude") val latitude: Double? = null,
    @Json(name = "longitude") val longitude: Double? = null
)
