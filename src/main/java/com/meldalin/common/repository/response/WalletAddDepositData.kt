package com.meldalin.common.repository.response

import com.squareup.moshi.Json

/** The payment the gateway is to confirm. */
data class WalletAddDepositData(@Json(name = "payment_uuid") val paymentUuid: String? = null)
