/*
 * Moshi maps the response's payment_uuid field here; null when absent.
 */
package com.meldalin.common.repository.response

import com.squareup.moshi.Json

data class WalletTopUpBalanceResponseData(@Json(name = "payment_uuid") val paymentUuid: String? = null)
