/*
 * Body shared by rideCheckPayment and rideStart: the ride token and uuid, the vehicle code and
 * uuid, an optional rider promo, and nested payment details.
 */
package com.meldalin.common.repository.request

import com.squareup.moshi.Json

data class RideCheckPaymentReqModel(
    @Json(name = "ride_token") var ride_token: String? = null,
    @Json(name = "ride_uuid") var ride_uuid: String? = null,
    @Json(name = "qr_code") var qr_code: String? = null,
    @Json(name = "vehicle_uuid") var vehicle_uuid: String? = null,
    @Json(name = "rider_promo_uuid") var rider_promo_uuid: String? = null,
    @Json(name = "payment") var payment: RideCheckPayment? = null
)
