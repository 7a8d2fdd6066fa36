/*
 * Holds a title, a message and an error flag, and writes them into a Parcel as one list that it
 * rebuilds from the same Parcel.
 */
package com.meldalin.common.model.response

import android.os.Parcel
import android.os.Parcelable

class BottomSheetMessage : Parcelable {
    var title: String? = null
    var message: String? = null
    var error: Boolean = false

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeList(listOf(title, message, error))

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<BottomSheetMessage> {
        /**
         * Reads the list back by position, so the indices and casts must follow the order
         * writeToParcel uses: title, message, error.
         */
        override fun createFromParcel(parcel: Parcel) = parcel.readArrayList(null)!!.let {
            BottomSheetMessage().apply { title = it[0] as String?; message = it[1] as String?; error = it[2] as Boolean }
        }

        override fun newArray(size: Int) = arrayOfNulls<BottomSheetMessage>(size)
    }
}
