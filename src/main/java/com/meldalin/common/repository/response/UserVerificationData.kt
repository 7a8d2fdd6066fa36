/*
 * Carries the session_url string from the reply; it is null when absent.
 */
package com.meldalin.common.repository.response

import com.squareup.moshi.Json

data class UserVerificationData(
    @Json(name = "session_url") val sessionUrl: String? = null
)
