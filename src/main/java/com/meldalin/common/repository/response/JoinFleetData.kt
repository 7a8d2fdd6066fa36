package com.meldalin.common.repository.response

import com.squareup.moshi.Json

/** A fleet the rider is in. */
data class JoinFleetData(
    @Json(name = "name") val name: String? = null
)
