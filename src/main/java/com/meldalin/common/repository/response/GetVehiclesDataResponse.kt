/*
 * Wraps the list of VehiclesItem sent under the JSON key vehicles.
 */
package com.meldalin.common.repository.response

import com.squareup.moshi.Json

data class GetVehiclesDataResponse(
    @Json(name = "vehicles") val vehicles: List<VehiclesItem>? = null
)
