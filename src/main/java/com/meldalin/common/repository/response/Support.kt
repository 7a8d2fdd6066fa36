/*
 * Carries support links and contact details parsed from JSON and passes them through an Android
 * Parcel as five nullable strings, written and read in the same fixed order.
 */
package com.meldalin.common.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class Support(
    @Json(name = "faq_url") val faqUrl: String? = null,
    @Json(name = "support_email") val supportEmail: String? = null,
    @Json(name = "support_phone") val supportPhone: String? = null,
    @Json(name = "external_support_url") var externalSupportUrl: String? = null,
    @Json(name = "how_to_ride_url") val howToRideUrl: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    /**
     * The order here matches the Parcel constructor's arguments. Swapping two writes would, for
     * example, restore supportEmail into faqUrl without raising any error.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(faqUrl)
        parcel.writeString(supportEmail)
        parcel.writeString(supportPhone)
        // externalSupportUrl is mutable, so whatever value it holds at write time is what gets
        // parceled.
        parcel.writeString(externalSupportUrl)
        parcel.writeString(howToRideUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Support> {
        override fun createFromParcel(parcel: Parcel): Support {
            return Support(parcel)
        }

        override fun newArray(size: Int): Array<Support?> {
            return arrayOfNulls(size)
        }
    }
}
