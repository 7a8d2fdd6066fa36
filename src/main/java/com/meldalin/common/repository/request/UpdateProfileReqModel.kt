package com.meldalin.common.repository.request

import com.squareup.moshi.Json

/** Only the fields that changed are set; a null field is left out of the request. */
data class UpdateProfileReqModel(
    @Json(name = "full_name") var full_name: String? = null,
    @Json(name = "rider_photo") var rider_photo: String? = null,
    @Json(name = "email") var email: String? = null,
    @Json(name = "phone_number") var phone_number: String? = null,
    @Json(name = "phone_country_code") var phone_country_code: String? = null,
    @Json(name = "is_email_subscribed") var is_email_subscribed: Int? = null,
    @Json(name = "is_sms_subscribed") var is_sms_subscribed: Int? = null
)
