/*
 * Wraps the Ride returned under the JSON key ride; it is null if absent.
 */
package com.meldalin.common.repository.response

import com.squareup.moshi.Json

data class RideStartData(
    @Json(name = "ride") val ride: Ride? = null
)
