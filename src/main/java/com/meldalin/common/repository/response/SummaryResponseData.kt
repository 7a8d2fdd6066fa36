/*
 * A Moshi model of ride totals: the ride count, the distance and the saved trees, each null when
 * absent.
 */
package com.meldalin.common.repository.response

import com.squareup.moshi.Json

data class SummaryResponseData(
    @Json(name = "total_rides") val totalRides: Int? = null,
    @Json(name = "total_distance") val totalDistance: Double? = null,
    @Json(name = "saved_trees") val savedTrees: Double? = null
)
