/*
 * Holds a promo code that is sent to getPromoByCode and written to a Parcel as a single nullable
 * string.
 */
package com.meldalin.common.repository.request

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * Parcelable because the code-entry sheet hands it back to its host through onBottomSheetDismiss.
 */
class GetPromoByCodeReqModel(@Json(name = "promo_code") val promo_code: String? = null) : Parcelable {
    /**
     * Reads back the one string that writeToParcel wrote, and a null code comes back as null.
     * Adding a field means changing both sides in the same order.
     */
    constructor(parcel: Parcel) : this(parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(promo_code)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetPromoByCodeReqModel> {
        override fun createFromParcel(parcel: Parcel): GetPromoByCodeReqModel {
            return GetPromoByCodeReqModel(parcel)
        }

        override fun newArray(size: Int): Array<GetPromoByCodeReqModel?> {
            return arrayOfNulls(size)
        }
    }
}
