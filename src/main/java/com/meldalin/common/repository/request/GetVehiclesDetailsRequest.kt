/*
 * Body for getVehiclesDetails: one vehicle, named by its uuid.
 */
package com.meldalin.common.repository.request

import com.squareup.moshi.Json

data class GetVehiclesDetailsRequest(
    @Json(name = "vehicle_uuid") val vehicleUuid: String? = null
)
