/*
 * Carries is_inside_parking as a nullable Boolean, which is null when the key is missing.
 */
package com.meldalin.common.repository.response

import com.squareup.moshi.Json

data class RideRequestCommonModel(
    @Json(name = "is_inside_parking") val isInsideParking: Boolean? = null
)
