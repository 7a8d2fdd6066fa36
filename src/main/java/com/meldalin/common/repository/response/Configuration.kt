/*
 * Holds a configuration response whose fields Moshi fills from the JSON keys in the annotations,
 * and lets it travel through an Android Parcel. Every field is nullable and defaults to null, so a
 * missing key leaves that field empty instead of failing. Each of the five nested sections is
 * written as an int flag, 0 for null or 1 followed by its own data, and registerBy comes last as a
 * string. The Parcel constructor reads everything back in that same order.
 */
package com.meldalin.common.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class Configuration(
        @Json(name = "configurations") val configurations: SystemConfigurations? = null,
        @Json(name = "theme") val theme: Theme? = null,
        @Json(name = "geofence_colors") val geofenceColors: GeofenceColors? = null,
        @Json(name = "map") val map: Map? = null,
        @Json(name = "support") val support: Support? = null,
        @Json(name = "register_by") val registerBy: String? = null
) : Parcelable {
    // Each nested object is preceded by a 0/1 presence flag
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else SystemConfigurations.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else Theme.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else GeofenceColors.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else Map.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() != 0) Support.CREATOR.createFromParcel(parcel) else null,
            parcel.readString()) {
    }

    /**
     * Writes must stay in the order the Parcel constructor reads, or later values are read from
     * the wrong offsets. For example, with only theme null, the parcel holds 1, configurations
     * data, 0, 1, geofenceColors data, 1, map data, 1, support data, then registerBy.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (configurations == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            configurations.writeToParcel(parcel, flags)
        }
        if (theme == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            theme.writeToParcel(parcel, flags)
        }
        if (geofenceColors == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            geofenceColors.writeToParcel(parcel, flags)
        }
        if (map == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            map.writeToParcel(parcel, flags)
        }
        if (support == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            support.writeToParcel(parcel, flags)
        }
        // A null registerBy is written as a null string and read back as null.
        parcel.writeString(registerBy)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Parcelable framework finds this companion by its CREATOR name to rebuild single
     * instances and arrays.
     */
    companion object CREATOR : Parcelable.Creator<Configuration> {
        override fun createFromParcel(parcel: Parcel): Configuration {
            return Configuration(parcel)
        }

        override fun newArray(size: Int): Array<Configuration?> {
            return arrayOfNulls(size)
        }
    }
}
