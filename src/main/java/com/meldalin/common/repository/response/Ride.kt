/*
 * A Moshi model of a ride, parcelable together with its nested Vehicle, BillingPlan,
 * SystemConfigurations and promos. writeToParcel writes ten fields, and the Parcel constructor
 * reads them back in the same order, passing each nested object to its own CREATOR after a
 * presence flag. Adding a field means changing both sides, and changing the parcel layout of a
 * nested type also changes the layout of this one.
 */
package com.meldalin.common.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class Ride(
    @Json(name = "uuid") val uuid: String? = null,
    @Json(name = "token") val token: String? = null,
    @Json(name = "vehicle") val vehicle: Vehicle? = null,
    @Json(name = "billing_plan") val billingPlan: BillingPlan? = null,
    @Json(name = "configurations") val configurations: SystemConfigurations? = null,
    @Json(name = "purchased_promos") val purchasedPromos: List<PurchasedPromosItem>? = null,
    @Json(name = "state") val state: String? = null,
    @Json(name = "started_at") val startedAt: Long? = null,
    @Json(name = "paused_at") val pausedAt: Long? = null,
    @Json(name = "distance") val distance: Double? = null
) : Parcelable {
    /**
     * Each readInt call consumes a presence flag just before the nested CREATOR runs, so each flag
     * check and its nested read must stay together and in this argument order.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else Vehicle.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else BillingPlan.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else SystemConfigurations.CREATOR.createFromParcel(parcel),
            parcel.createTypedArrayList(PurchasedPromosItem.CREATOR),
            parcel.readString(),
            parcel.readValue(Long::class.java.classLoader) as? Long,
            parcel.readValue(Long::class.java.classLoader) as? Long,
            parcel.readValue(Double::class.java.classLoader) as? Double) {
    }

    /**
     * Fields are written in the order the Parcel constructor reads them; each nested object
     * is preceded by a 0/1 presence flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeString(token)
        if (vehicle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            vehicle.writeToParcel(parcel, flags)
        }
        if (billingPlan == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            billingPlan.writeToParcel(parcel, flags)
        }
        if (configurations == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            configurations.writeToParcel(parcel, flags)
        }
        // writeTypedList writes -1 for a null list, which createTypedArrayList reads back as null;
        // each item goes through PurchasedPromosItem's own parcel code.
        parcel.writeTypedList(purchasedPromos)
        parcel.writeString(state)
        // startedAt and pausedAt use writeValue so that a missing timestamp stays null rather than
        // becoming 0.
        parcel.writeValue(startedAt)
        parcel.writeValue(pausedAt)
        parcel.writeValue(distance)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Ride> {
        override fun createFromParcel(parcel: Parcel): Ride {
            return Ride(parcel)
        }

        override fun newArray(size: Int): Array<Ride?> {
            return arrayOfNulls(size)
        }
    }
}
