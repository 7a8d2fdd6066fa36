/*
 * A Moshi model of the next_action block (bank name, redirect URL, payment uuid). It also travels
 * in Parcels, where its fields are written and read as three strings in one fixed order.
 */
package com.meldalin.common.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class NextAction(
    @Json(name = "bank_name") val bankName: String? = null,
    @Json(name = "redirect_url") val redirectUrl: String? = null,
    @Json(name = "payment_uuid") val paymentUuid: String? = null
) : Parcelable {
    /**
     * Reads bankName, redirectUrl and paymentUuid in the order writeToParcel wrote them;
     * reordering either side would swap values without any error.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bankName)
        parcel.writeString(redirectUrl)
        parcel.writeString(paymentUuid)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NextAction> {
        override fun createFromParcel(parcel: Parcel): NextAction {
            return NextAction(parcel)
        }

        override fun newArray(size: Int): Array<NextAction?> {
            return arrayOfNulls(size)
        }
    }
}
