package com.meldalin.common.repository.response

import com.squareup.moshi.Json

data class VehiclesItem(
    @Json(name = "battery") val battery: Double? = null,
    @Json(name = "vehicle_type") val vehicleType: VehicleType? = null,
    @Json(name = "reservations") val reservations: Reservations? = null
)
