/*
 * Body for getRideLocation: the ride, named only by its uuid.
 */
package com.meldalin.common.repository.request

import com.squareup.moshi.Json

data class RideLocationRequest(
    @Json(name = "ride_uuid") val rideUuid: String? = null
)
