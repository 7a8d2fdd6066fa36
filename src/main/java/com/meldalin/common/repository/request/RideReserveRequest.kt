/*
 * Body for rideReserve and rideCancelReserve: one vehicle uuid.
 */
package com.meldalin.common.repository.request

import com.squareup.moshi.Json

data class RideReserveRequest(
    @Json(name = "vehicle_uuid") val vehicleUuid: String? = null
)
