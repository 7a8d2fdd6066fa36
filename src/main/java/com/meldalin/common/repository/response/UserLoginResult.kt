/*
 * A login reply: a token string plus the Rider profile, either of which may be null.
 */
package com.meldalin.common.repository.response

import com.squareup.moshi.Json

data class UserLoginResult(
    @Json(name = "token") val token: String? = null,
    @Json(name = "rider_details") val riderDetails: Rider? = null
)
