/*
 * A reply for one vehicle with its unlock price and per-minute price, both given as strings rather
 * than numbers.
 */
package com.meldalin.common.repository.response

import com.squareup.moshi.Json

data class VehicleData(
    @Json(name = "vehicle") val vehicle: VehiclesItem? = null,
    @Json(name = "unlock_price") val unlockPrice: String? = null,
    @Json(name = "minute_price") val minutePrice: String? = null
)
