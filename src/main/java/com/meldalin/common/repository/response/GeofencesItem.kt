package com.meldalin.common.repository.response

import com.squareup.moshi.Json

data class GeofencesItem(
    @Json(name = "type") val type: String? = null
)
