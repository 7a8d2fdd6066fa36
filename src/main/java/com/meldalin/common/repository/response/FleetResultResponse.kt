/*
 * A list of JoinFleetData under the key fleets; null when the key is missing.
 */
package com.meldalin.common.repository.response

import com.squareup.moshi.Json

data class FleetResultResponse(
    @Json(name = "fleets") val fleets: List<JoinFleetData>? = null
)
