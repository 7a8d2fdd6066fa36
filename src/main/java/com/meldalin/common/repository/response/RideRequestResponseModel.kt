/*
 * A Moshi wrapper around a Ride that can be parcelled. It writes a 0/1 flag and then, when the
 * flag is 1, the Ride's own fields through Ride.writeToParcel.
 */
package com.meldalin.common.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class RideRequestResponseModel(
    @Json(name = "ride") val ride: Ride? = null
) : Parcelable {
    /**
     * Reads the flag before handing the rest of the Parcel to Ride.CREATOR; a flag of 0 means the
     * ride is null, and nothing more is read.
     */
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else Ride.CREATOR.createFromParcel(parcel)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writing 0 alone for a null ride keeps the reader from trying to parse Ride fields that
        // were never written.
        if (ride == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            ride.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RideRequestResponseModel> {
        override fun createFromParcel(parcel: Parcel): RideRequestResponseModel {
            return RideRequestResponseModel(parcel)
        }

        override fun newArray(size: Int): Array<RideRequestResponseModel?> {
            return arrayOfNulls(size)
        }
    }
}
