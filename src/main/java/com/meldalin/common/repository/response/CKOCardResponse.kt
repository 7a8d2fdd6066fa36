/*
 * Wraps one card, parsed as a PaymentMethod under the key card.
 */
package com.meldalin.common.repository.response

import com.squareup.moshi.Json

data class CKOCardResponse(@Json(name = "card") val card: PaymentMethod? = null)
