/*
 * Moshi maps this reply into a list of stations, each with a name, coordinates and a count of
 * available vehicles; any missing key leaves its field null.
 */
package com.meldalin.common.repository.response

import com.squareup.moshi.Json

data class GetStationDataResponse(
    @Json(name = "stations") val stations: List<StationsItem>? = null
)

data class StationsItem(
    @Json(name = "name") val name: String? = null,
    @Json(name = "latitude") val latitude: Double? = null,
    @Json(name = "longitude") val longitude: Double? = null,
    @Json(name = "available_vehicles") val availableVehicles: Int? = null
)
