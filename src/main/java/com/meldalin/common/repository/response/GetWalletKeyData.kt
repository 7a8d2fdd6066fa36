/*
 * Carries the publishable_key string from the reply; it is null when absent.
 */
package com.meldalin.common.repository.response

import com.squareup.moshi.Json

data class GetWalletKeyData(
    @Json(name = "publishable_key") val publishableKey: String? = null
)
