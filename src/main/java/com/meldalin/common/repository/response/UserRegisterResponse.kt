/*
 * Carries otp_interval_time as a nullable Int from the registration reply.
 */
package com.meldalin.common.repository.response

import com.squareup.moshi.Json

data class UserRegisterResponse(
    @Json(name = "otp_interval_time") val otpIntervalTime: Int? = null
)
