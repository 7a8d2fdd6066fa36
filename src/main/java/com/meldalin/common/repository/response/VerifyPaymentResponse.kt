/*
 * Wraps the WalletData sent back under the JSON key wallet.
 */
package com.meldalin.common.repository.response

import com.squareup.moshi.Json

data class VerifyPaymentResponse(@Json(name = "wallet") val wallet: WalletData? = null)
