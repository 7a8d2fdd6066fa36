package com.meldalin.common.repository.response

import com.squareup.moshi.Json

/** A true androidForceUpdate asks for an update from url before the app is used further. */
data class DeviceSessionResult(
    @Json(name = "android_force_update") val androidForceUpdate: Boolean? = null,
    @Json(name = "url") val url: String? = null
)
