package com.meldalin.common.repository.request

import com.squareup.moshi.Json

/** Where the rider is: the server answers with what lies around it. */
data class GetVehiclesRequest(
    @Json(name = "latitude") val latitude: Double? = null,
    @Json(name = "longitude") val longitude: Double? = null
)
