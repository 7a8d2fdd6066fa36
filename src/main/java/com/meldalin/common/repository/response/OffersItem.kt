/*
 * A Moshi model of one promo offer, a name and a description, that can also be put in a Parcel as
 * two strings.
 */
package com.meldalin.common.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class OffersItem(
    @Json(name = "name") val name: String? = null,
    @Json(name = "description") val description: String? = null
) : Parcelable {
    /**
     * Must read name and then description, the order writeToParcel uses; a null string written
     * there comes back as null.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OffersItem> {
        override fun createFromParcel(parcel: Parcel): OffersItem {
            return OffersItem(parcel)
        }

        override fun newArray(size: Int): Array<OffersItem?> {
            return arrayOfNulls(size)
        }
    }
}
