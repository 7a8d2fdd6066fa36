/*
 * A Moshi model of the referral promo. It is parcelled by writing a 0/1 flag and then, when the
 * flag is 1, the nested Referral's own fields.
 */
package com.meldalin.common.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class ReferralPromo(
    @Json(name = "referral") val referral: Referral? = null
) : Parcelable {
    /**
     * The int flag is read first; 0 yields a null referral, and nothing more is consumed from the
     * Parcel.
     */
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else Referral.CREATOR.createFromParcel(parcel)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag keeps a null referral from being written as fields that the reader would then
        // try to parse.
        if (referral == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            referral.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReferralPromo> {
        override fun createFromParcel(parcel: Parcel): ReferralPromo {
            return ReferralPromo(parcel)
        }

        override fun newArray(size: Int): Array<ReferralPromo?> {
            return arrayOfNulls(size)
        }
    }
}
