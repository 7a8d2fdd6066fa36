/*
 * A Moshi model of the feature switches, parcelable so it can be nested inside Ride. The Parcel
 * layout is isParkingRequired through writeValue, then a 0/1 flag plus ReactionTest, then a 0/1
 * flag plus PreRideSafety, and finally three URL strings. The constructor consumes the Parcel in
 * that same order.
 */
package com.meldalin.common.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/** Feature switches, sent with the system configuration and with each ride. */
data class SystemConfigurations(
    @Json(name = "is_parking_required") val isParkingRequired: Int? = null,
    @Json(name = "reaction_test") val reactionTest: ReactionTest? = null,
    @Json(name = "pre_ride_safety") val preRideSafety: PreRideSafety? = null,
    @Json(name = "terms_condition_url") val termsConditionUrl: String? = null,
    @Json(name = "service_agreement_url") val serviceAgreementUrl: String? = null,
    @Json(name = "privacy_policy_url") val privacyPolicyUrl: String? = null
) : Parcelable {
    /**
     * Each flag readInt happens inside the argument list, so Kotlin's left-to-right evaluation of
     * arguments is what keeps the reads in the order they were written.
     */
    constructor(parcel: Parcel) : this(
            parcel.readValue(Int::class.java.classLoader) as? Int,
            if (parcel.readInt() == 0) null else ReactionTest.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else PreRideSafety.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(isParkingRequired)
        // Writing 0 alone for a null nested object lets the reader skip it without reading any of
        // its fields.
        if (reactionTest == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            reactionTest.writeToParcel(parcel, flags)
        }
        if (preRideSafety == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            preRideSafety.writeToParcel(parcel, flags)
        }
        // The three URLs go last; a null URL round-trips as null through writeString and
        // readString.
        parcel.writeString(termsConditionUrl)
        parcel.writeString(serviceAgreementUrl)
        parcel.writeString(privacyPolicyUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SystemConfigurations> {
        override fun createFromParcel(parcel: Parcel): SystemConfigurations {
            return SystemConfigurations(parcel)
        }

        override fun newArray(size: Int): Array<SystemConfigurations?> {
            return arrayOfNulls(size)
        }
    }
}
