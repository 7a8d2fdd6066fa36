/*
 * A Moshi model of ride history, a list of finished rides. Each RideHistoryItem is
 * java.io.Serializable, so it needs no hand-written Parcel code, and its totalAmount is a string,
 * as in RideEndResModel.
 */
package com.meldalin.common.repository.response

import com.squareup.moshi.Json
import java.io.Serializable

data class RideHistoryResponseData(
    @Json(name = "rides") val rides: List<RideHistoryItem>? = null
)

/** A finished ride: its start (ms), minutes, kilometres and what it cost. */
data class RideHistoryItem(
    @Json(name = "uuid") val uuid: String? = null,
    @Json(name = "vehicle_name") val vehicleName: String? = null,
    @Json(name = "started_at") val startedAt: Long? = null,
    @Json(name = "duration") val duration: Int? = null,
    @Json(name = "distance") val distance: Double? = null,
    @Json(name = "total_amount") val totalAmount: String? = null
) : Serializable
