/*
 * A Parcelable wrapper for the reaction_test flag, nested in SystemConfigurations behind a 0/1
 * presence flag that SystemConfigurations writes.
 */
package com.meldalin.common.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/** reactionTest is 1 when the drink-and-drive test must be taken before the ride. */
data class ReactionTest(
    @Json(name = "reaction_test") val reactionTest: Int? = null
) : Parcelable {
    /**
     * readValue with a safe cast restores a null flag as null; a value that is not an Int would
     * also become null instead of throwing.
     */
    constructor(parcel: Parcel) : this(
            parcel.readValue(Int::class.java.classLoader) as? Int) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue keeps the type tag, so the constructor can tell null from a real number.
        parcel.writeValue(reactionTest)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReactionTest> {
        override fun createFromParcel(parcel: Parcel): ReactionTest {
            return ReactionTest(parcel)
        }

        override fun newArray(size: Int): Array<ReactionTest?> {
            return arrayOfNulls(size)
        }
    }
}
