/*
 * Holds total_amount as the string the server sends, not as a number.
 */
package com.meldalin.common.repository.response

import com.squareup.moshi.Json

data class RideEndResModel(
    @Json(name = "total_amount") val totalAmount: String? = null
)
