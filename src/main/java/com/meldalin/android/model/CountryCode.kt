package com.meldalin.android.model

import android.os.Parcel
import android.os.Parcelable
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.meldalin.common.extensions.toFlagEmoji
import java.util.Locale

/**
 * A country as the phone fields show it, also carrying the number or email that an OTP was sent
 * to and how long to wait before another can be asked for.
 */
data class CountryCode(
    var name: String? = null,
    var regionCode: String? = null,
    var dialCode: String? = null,
    var flag: String? = null,
    var otpTime: Long? = null,
    var emailID: String? = null,
    var mobileNo: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(regionCode)
        parcel.writeString(dialCode)
        parcel.writeString(flag)
        parcel.writeValue(otpTime)
        parcel.writeString(emailID)
        parcel.writeString(mobileNo)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CountryCode> {
        override fun createFromParcel(parcel: Parcel): CountryCode = CountryCode(parcel)

        override fun newArray(size: Int): Array<CountryCode?> = arrayOfNulls(size)

        /** The country of a region code such as "NL", with its dial code. */
        fun of(regionCode: String): CountryCode = CountryCode(
            Locale("", regionCode).displayCountry,
            regionCode,
            "+" + PhoneNumberUtil.getInstance().getCountryCodeForRegion(regionCode),
            regionCode.toFlagEmoji()
        )

        /** Every country that has phone numbers, by name. */
        fun all(): List<CountryCode> =
            PhoneNumberUtil.getInstance().supportedRegions.map { of(it) }.sortedBy { it.name }
    }
}
