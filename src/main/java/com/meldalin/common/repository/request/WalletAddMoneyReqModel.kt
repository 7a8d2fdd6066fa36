/*
 * Body for walletAddDeposit and walletAddTopUp: an amount and the uuid of the paying method.
 */
package com.meldalin.common.repository.request

import com.squareup.moshi.Json

data class WalletAddMoneyReqModel(
    @Json(name = "amount") val amount: Double? = null,
    @Json(name = "payment_method_uuid") val payment_method_uuid: String? = null
)
