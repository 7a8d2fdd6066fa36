/*
 * Body for deviceSession: the app version and code, the device id and token, and a position.
 * platform defaults to "android", and every field may be null.
 */
package com.meldalin.common.repository.request

import com.squareup.moshi.Json

data class DeviceSessionReqModel(
    @Json(name = "app_version") var app_version: String? = null,
    @Json(name = "app_version_code") var app_version_code: String? = null,
    @Json(name = "device_id") var device_id: String? = null,
    @Json(name = "device_token") var device_token: String? = null,
    @Json(name = "platform") var platform: String? = "android",
    @Json(name = "latitude") var latitude: Double? = null,
    @Json(name = "longitude") var longitude: Double? = null
)
