/*
 * Sign-up body for userRegister: an email, a phone given as country code plus number, and an
 * optional referral code.
 */
package com.meldalin.common.repository.request

import com.squareup.moshi.Json

data class RegisterReqModel(
    @Json(name = "email") var email: String? = null,
    @Json(name = "phone_country_code") var phone_country_code: String? = null,
    @Json(name = "phone_number") var phone_number: String? = null,
    @Json(name = "referral_code") var referralCode: String? = null
)
