/*
 * A Moshi model of the rider's wallet, parcelled as one list rather than field by field.
 * writeToParcel puts all seven fields into a single writeList call, and CREATOR reads that list
 * back and casts each index to its field's type.
 */
package com.meldalin.common.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/** The rider's payment account: the gateway it pays through, the wallet and its deposit. */
data class WalletData(
    @Json(name = "uuid") val uuid: String? = null,
    @Json(name = "gateway_name") val gatewayName: String? = null,
    @Json(name = "is_cvv_required") val isCvvRequired: Int? = null,
    @Json(name = "wallet_balance") val walletBalance: Double? = null,
    @Json(name = "currency_code") val currencyCode: String? = null,
    @Json(name = "deposit_amount") val depositAmount: Double? = null,
    @Json(name = "is_deposit_paid") val isDepositPaid: Int? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) =
        parcel.writeList(listOf(uuid, gatewayName, isCvvRequired, walletBalance, currencyCode, depositAmount, isDepositPaid))

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<WalletData> {
        /**
         * Indexes 0 to 6 follow the listOf order in writeToParcel; if the orders drift apart, the
         * casts throw ClassCastException, but a swap between two fields of the same type passes
         * without any error.
         */
        override fun createFromParcel(parcel: Parcel) = parcel.readArrayList(null)!!.let {
            WalletData(it[0] as String?, it[1] as String?, it[2] as Int?, it[3] as Double?, it[4] as String?, it[5] as Double?, it[6] as Int?)
        }

        override fun newArray(size: Int) = arrayOfNulls<WalletData>(size)
    }
}
