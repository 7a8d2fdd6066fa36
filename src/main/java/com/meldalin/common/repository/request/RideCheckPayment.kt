/*
 * Payment details nested under payment in RideCheckPaymentReqModel: account and method uuids, a
 * method name, a cvv and a card bin, each optional.
 */
package com.meldalin.common.repository.request

import com.squareup.moshi.Json

data class RideCheckPayment(
    @Json(name = "payment_account_uuid") var payment_account_uuid: String? = null,
    @Json(name = "method") var method: String? = null,
    @Json(name = "payment_method_uuid") var payment_method_uuid: String? = null,
    @Json(name = "cvv") var cvv: Int? = null,
    @Json(name = "bin") var bin: String? = null
)
