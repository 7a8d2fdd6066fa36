/*
 * A Parcelable with no fields: the Parcel constructor reads nothing and writeToParcel writes no
 * data of its own, so any Theme comes back as a fresh empty instance.
 */
package com.meldalin.common.repository.response

import android.os.Parcel
import android.os.Parcelable

class Theme() : Parcelable {
    constructor(parcel: Parcel) : this()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Theme> {
        override fun createFromParcel(parcel: Parcel): Theme {
            return Theme(parcel)
        }

        override fun newArray(size: Int): Array<Theme?> {
            return arrayOfNulls(size)
        }
    }
}
