/*
 * A Moshi model of the pre-ride safety block, a URL and the text to show. It is parcelable so
 * SystemConfigurations can nest it behind a presence flag.
 */
package com.meldalin.common.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class PreRideSafety(
    @Json(name = "pre_ride_url") val preRideUrl: String? = null,
    @Json(name = "display_text") val displayText: String? = null
) : Parcelable {
    /**
     * Reads preRideUrl before displayText, matching writeToParcel; swapping either side would
     * exchange the two strings without any error.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(preRideUrl)
        parcel.writeString(displayText)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PreRideSafety> {
        override fun createFromParcel(parcel: Parcel): PreRideSafety {
            return PreRideSafety(parcel)
        }

        override fun newArray(size: Int): Array<PreRideSafety?> {
            return arrayOfNulls(size)
        }
    }
}
