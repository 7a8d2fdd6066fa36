package com.meldalin.common.repository.request

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable because the code-entry sheet hands it back to its host through onBottomSheetDismiss.
 */
class GetPromoByCodeReqModel() : Parcelable {
    constructor(parcel: Parcel) : this()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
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
