/*
 * A Moshi model of ride pricing: an initial time fee, a next time fee and a billing interval in
 * minutes. All three are nullable and are parcelled with writeValue, so a missing value stays
 * null.
 */
package com.meldalin.common.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class RideCalcData(
    @Json(name = "initial_time_fee") val initialTimeFee: Double? = null,
    @Json(name = "next_time_fee") val nextTimeFee: Double? = null,
    @Json(name = "billing_time_in_min") val billingTimeInMin: Int? = null
) : Parcelable {
    /**
     * Reads the two Doubles and then the Int in the order they were written; the safe casts turn a
     * missing value into null rather than throwing.
     */
    constructor(parcel: Parcel) : this(
            parcel.readValue(Double::class.java.classLoader) as? Double,
            parcel.readValue(Double::class.java.classLoader) as? Double,
            parcel.readValue(Int::class.java.classLoader) as? Int) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(initialTimeFee)
        parcel.writeValue(nextTimeFee)
        parcel.writeValue(billingTimeInMin)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RideCalcData> {
        override fun createFromParcel(parcel: Parcel): RideCalcData {
            return RideCalcData(parcel)
        }

        override fun newArray(size: Int): Array<RideCalcData?> {
            return arrayOfNulls(size)
        }
    }
}
