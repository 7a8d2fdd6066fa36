/*
 * Wraps the RideCheckPaymentResponse sent under the JSON key ride.
 */
package com.meldalin.common.repository.response

import com.squareup.moshi.Json

data class RideCheckPaymentData(
    @Json(name = "ride") val ride: RideCheckPaymentResponse? = null
)
