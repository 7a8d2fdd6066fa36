/*
 * Body for rideEnd: the ride uuid, where the ride ends, and a parking photo value.
 */
package com.meldalin.common.repository.request

import com.squareup.moshi.Json

data class RideEndReqModel(
    @Json(name = "ride_uuid") val rideUuid: String? = null,
    @Json(name = "latitude") val latitude: Double? = null,
    @Json(name = "longitude") val longitude: Double? = null,
    @Json(name = "parking_photo") val parkingPhoto: String? = null
)
