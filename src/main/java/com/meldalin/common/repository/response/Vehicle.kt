/*
 * A Moshi model of the vehicle inside a Ride, parcelled as part of it. Four scalar fields are
 * written first, with battery through writeValue so that null survives. After them come a 0/1 flag
 * and, when the flag is 1, the VehicleType's own string.
 */
package com.meldalin.common.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class Vehicle(
    @Json(name = "uuid") val uuid: String? = null,
    @Json(name = "qr_code") val qrCode: String? = null,
    @Json(name = "battery") val battery: Double? = null,
    @Json(name = "battery_with_percentage") val batteryWithPercentage: String? = null,
    @Json(name = "vehicle_type") val vehicleType: VehicleType? = null
) : Parcelable {
    /**
     * The field order must match writeToParcel; because Ride embeds this layout, any change here
     * also alters Ride's parcel layout.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Double::class.java.classLoader) as? Double,
            parcel.readString(),
            if (parcel.readInt() == 0) null else VehicleType.CREATOR.createFromParcel(parcel)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeString(qrCode)
        parcel.writeValue(battery)
        parcel.writeString(batteryWithPercentage)
        // A null vehicleType writes only 0, so the reader consumes one int and builds no
        // VehicleType.
        if (vehicleType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            vehicleType.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Vehicle> {
        override fun createFromParcel(parcel: Parcel): Vehicle {
            return Vehicle(parcel)
        }

        override fun newArray(size: Int): Array<Vehicle?> {
            return arrayOfNulls(size)
        }
    }
}
