/*
 * Holds four area colour strings read from JSON, and writes them to a Parcel and reads them back
 * as four plain strings.
 */
package com.meldalin.common.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/** Zone colours as sent by the server; a null colour falls back to the app's own. */
data class GeofenceColors(
    @Json(name = "service_area_color") val serviceAreaColor: String? = null,
    @Json(name = "speedzone_area_color") val speedzoneAreaColor: String? = null,
    @Json(name = "parking_area_color") val parkingAreaColor: String? = null,
    @Json(name = "restricted_area_color") val restrictedAreaColor: String? = null
) : Parcelable {
    /**
     * Reads the four strings in the order writeToParcel writes them: service, speed zone, parking,
     * restricted. Reordering either side would swap colours between areas, for example giving
     * parking areas the restricted colour.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(serviceAreaColor)
        parcel.writeString(speedzoneAreaColor)
        parcel.writeString(parkingAreaColor)
        parcel.writeString(restrictedAreaColor)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GeofenceColors> {
        override fun createFromParcel(parcel: Parcel): GeofenceColors {
            return GeofenceColors(parcel)
        }

        override fun newArray(size: Int): Array<GeofenceColors?> {
            return arrayOfNulls(size)
        }
    }
}
