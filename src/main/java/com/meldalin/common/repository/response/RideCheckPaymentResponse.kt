package com.meldalin.common.repository.response

import com.squareup.moshi.Json

/** A non-null nextAction means the payment needs a 3-D Secure step before the ride starts. */
data class RideCheckPaymentResponse(
    @Json(name = "next_action") val nextAction: NextAction? = null
)
