/*
 * A Moshi model of the rider's profile, returned inside UserLoginResult, that also moves through
 * Parcels. Five strings are written first and four nullable Int flags after them, with the flags
 * written by writeValue so that an absent flag round-trips as null rather than 0.
 */
package com.meldalin.common.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/** The verified and subscribed flags are 1 for yes and 0 for no. */
data class Rider(
    @Json(name = "full_name") val fullName: String? = null,
    @Json(name = "email") val email: String? = null,
    @Json(name = "phone") val phone: String? = null,
    @Json(name = "country_code") val countryCode: String? = null,
    @Json(name = "photo") val photo: String? = null,
    @Json(name = "is_email_verified") val isEmailVerified: Int? = null,
    @Json(name = "is_mobile_verified") val isMobileVerified: Int? = null,
    @Json(name = "is_email_subscribed") val isEmailSubscribed: Int? = null,
    @Json(name = "is_sms_subscribed") val isSmsSubscribed: Int? = null
) : Parcelable {
    /**
     * Reads five strings and then four Ints in the exact order of writeToParcel; a new field needs
     * the same position on both sides, or every later field shifts.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readValue(Int::class.java.classLoader) as? Int) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fullName)
        parcel.writeString(email)
        parcel.writeString(phone)
        parcel.writeString(countryCode)
        parcel.writeString(photo)
        // writeValue stores each flag with a type tag; readValue with as? Int then gives back null
        // for a null flag and 0 or 1 otherwise.
        parcel.writeValue(isEmailVerified)
        parcel.writeValue(isMobileVerified)
        parcel.writeValue(isEmailSubscribed)
        parcel.writeValue(isSmsSubscribed)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Rider> {
        override fun createFromParcel(parcel: Parcel): Rider {
            return Rider(parcel)
        }

        override fun newArray(size: Int): Array<Rider?> {
            return arrayOfNulls(size)
        }
    }
}
