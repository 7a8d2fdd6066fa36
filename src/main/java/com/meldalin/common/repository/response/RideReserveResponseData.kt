/*
 * Wraps the VehiclesItem returned under the JSON key vehicle.
 */
package com.meldalin.common.repository.response

import com.squareup.moshi.Json

data class RideReserveResponseData(
    @Json(name = "vehicle") val vehicle: VehiclesItem? = null
)
