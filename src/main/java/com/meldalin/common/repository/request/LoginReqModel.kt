/*
 * Holds the login request fields, each mapped by Moshi's @Json to a key of the same name. Unset
 * values default to null, to -1 for otp, to 0.0 for coordinates and to empty device strings.
 */
package com.meldalin.common.repository.request

import com.squareup.moshi.Json

data class LoginReqModel(
    @Json(name ="phone_country_code")  var phone_country_code:String? = null,
    @Json(name ="phone_number")  var phone_number:String? = null,
    @Json(name ="otp")  var otp:Int? = -1,
    @Json(name ="longitude") var longitude: Double? = 0.0,
    @Json(name ="latitude") var latitude: Double? = 0.0,
    @Json(name ="device_id") var device_id : String? = "",
    @Json(name ="device_token") var device_token : String? = "",
    @Json(name ="email") var email : String?= null
)
