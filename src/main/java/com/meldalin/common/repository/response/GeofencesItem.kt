package com.meldalin.common.repository.response

import com.squareup.moshi.Json

/** An area on the map: a polygon of [latitude, longitude] points, or a circle around one point. */
data class GeofencesItem(
    @Json(name = "type") val type: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "points") val points: List<List<Double>>? = null,
    @Json(name = "radius") val radius: Double? = null
)
