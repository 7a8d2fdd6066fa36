package com.meldalin.common.repository.response

import com.squareup.moshi.Json

/** How to lock the vehicle by hand. */
data class RideLockDetailsResponse(
    @Json(name = "instructions") val instructions: String? = null
)
