/*
 * A Parcelable holder of a vehicle's sub_type string. Vehicle nests it after a presence flag, and
 * VehiclesItem also uses it directly.
 */
package com.meldalin.common.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class VehicleType(
    @Json(name = "sub_type") val subType: String? = null
) : Parcelable {
    /**
     * Reads the single string written by writeToParcel; a null subType comes back as null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(subType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VehicleType> {
        override fun createFromParcel(parcel: Parcel): VehicleType {
            return VehicleType(parcel)
        }

        override fun newArray(size: Int): Array<VehicleType?> {
            return arrayOfNulls(size)
        }
    }
}
