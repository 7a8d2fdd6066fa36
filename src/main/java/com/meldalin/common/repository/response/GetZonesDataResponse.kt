/*
 * Maps the JSON key zones onto a list of GeofencesItem.
 */
package com.meldalin.common.repository.response

import com.squareup.moshi.Json

data class GetZonesDataResponse(
    @Json(name = "zones") val zones: List<GeofencesItem>? = null
)
