/*
 * Body for verifyEmail: an email, and a phone split into country code and number.
 */
package com.meldalin.common.repository.request

import com.squareup.moshi.Json

data class VerifyEmailRequest(
    @Json(name = "email") var email: String? = null,
    @Json(name = "phone_number") var phone_number: String? = null,
    @Json(name = "phone_country_code") var phone_country_code: String? = null
)
