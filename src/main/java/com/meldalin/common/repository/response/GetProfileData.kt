/*
 * The rider's details under the key rider_details, parsed as Rider.
 */
package com.meldalin.common.repository.response

import com.squareup.moshi.Json

data class GetProfileData(
    @Json(name = "rider_details") val riderDetails: Rider? = null
)
