/*
 * A list of GeofencesItem under the key geofences; null when the key is missing.
 */
package com.meldalin.common.repository.response

import com.squareup.moshi.Json

data class GetGeofencesResponse(
    @Json(name = "geofences") val geofences: List<GeofencesItem>? = null
)
