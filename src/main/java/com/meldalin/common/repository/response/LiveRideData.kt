/*
 * Wraps the Ride object sent under the JSON key ride; it is null if absent.
 */
package com.meldalin.common.repository.response

import com.squareup.moshi.Json

data class LiveRideData(
    @Json(name = "ride") val ride: Ride? = null
)
