/*
 * A Moshi model of one promo, used by all three lists in GetPromoListData and inside Ride. Its
 * nine fields go into a Parcel in a fixed order: the strings with writeString, the nullable Int
 * and Double with writeValue so that null survives, and isSelected as one byte.
 */
package com.meldalin.common.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/** isSelected is kept on the device only, for the promo picked in a list. */
data class PurchasedPromosItem(
    @Json(name = "uuid") val uuid: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "is_used") val isUsed: Int? = null,
    @Json(name = "ride_promo_uuid") val ridePromoUUID: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "price") val price: Double? = null,
    @Json(name = "currency_code") val currencyCode: String? = null,
    @Json(name = "type") val type: String? = null,
    var isSelected: Boolean = false
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them; any mismatch shifts every
     * later field and can break the safe casts into null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Double::class.java.classLoader) as? Double,
            parcel.readString(),
            parcel.readString(),
            parcel.readByte() != 0.toByte()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeString(name)
        // writeValue tags the boxed value with its type, so a null isUsed comes back as null
        // instead of 0.
        parcel.writeValue(isUsed)
        parcel.writeString(ridePromoUUID)
        parcel.writeString(description)
        parcel.writeValue(price)
        parcel.writeString(currencyCode)
        parcel.writeString(type)
        // isSelected is stored as 1 or 0; the constructor treats any non-zero byte as true.
        parcel.writeByte(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PurchasedPromosItem> {
        override fun createFromParcel(parcel: Parcel): PurchasedPromosItem {
            return PurchasedPromosItem(parcel)
        }

        override fun newArray(size: Int): Array<PurchasedPromosItem?> {
            return arrayOfNulls(size)
        }
    }
}
