/*
 * A Moshi model of a listed vehicle with its position, battery, type and reservation; unlike
 * Vehicle, it is not Parcelable and has no Parcel code.
 */
package com.meldalin.common.repository.response

import com.squareup.moshi.Json

data class VehiclesItem(
    @Json(name = "uuid") val uuid: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "latitude") val latitude: Double? = null,
    @Json(name = "longitude") val longitude: Double? = null,
    @Json(name = "battery") val battery: Double? = null,
    @Json(name = "vehicle_type") val vehicleType: VehicleType? = null,
    @Json(name = "reservations") val reservations: Reservations? = null
)
