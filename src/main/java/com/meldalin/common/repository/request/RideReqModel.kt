package com.meldalin.common.repository.request

import com.squareup.moshi.Json

/** A vehicle, by uuid or by the code on it, or a running ride. */
data class RideReqModel(
    @Json(name = "vehicle_uuid") var vehicleUuid: String? = null,
    @Json(name = "qr_code") var qrCode: String? = null,
    @Json(name = "ride_uuid") var rideUuid: String? = null
)
