/*
 * A ride's pricing plan, read from JSON and made Parcelable. It holds a title, a currency, a
 * minimum wallet amount, a payment-method flag, and separate calculation data for active and
 * paused riding.
 */
package com.meldalin.common.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class BillingPlan(
    @Json(name = "title") val title: String? = null,
    @Json(name = "currency_code") val currencyCode: String? = null,
    @Json(name = "min_wallet_amount_required") val minWalletAmountRequired: Double? = null,
    @Json(name = "is_payment_method_required") val isPaymentMethodRequired: Int? = null,
    @Json(name = "active_ride_calc_data") val activeRideCalcData: RideCalcData? = null,
    @Json(name = "pause_ride_calc_data") val pauseRideCalcData: RideCalcData? = null
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them. readValue returns the boxed
     * value or null, so a missing minimum or flag stays null instead of becoming zero.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Double::class.java.classLoader) as? Double,
            parcel.readValue(Int::class.java.classLoader) as? Int,
            if (parcel.readInt() == 0) null else RideCalcData.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else RideCalcData.CREATOR.createFromParcel(parcel)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(currencyCode)
        parcel.writeValue(minWalletAmountRequired)
        parcel.writeValue(isPaymentMethodRequired)
        // A 0 or 1 marker comes before each nested RideCalcData so the constructor knows whether
        // to read one. For example, a plan with active data and no pause data writes 1, then the
        // active data, then 0.
        if (activeRideCalcData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            activeRideCalcData.writeToParcel(parcel, flags)
        }
        if (pauseRideCalcData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            pauseRideCalcData.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BillingPlan> {
        override fun createFromParcel(parcel: Parcel): BillingPlan {
            return BillingPlan(parcel)
        }

        override fun newArray(size: Int): Array<BillingPlan?> {
            return arrayOfNulls(size)
        }
    }
}
