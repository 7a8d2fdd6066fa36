/*
 * The constructor parameter has no default, so callers must pass it, even when the value is null.
 */
package com.meldalin.common.repository.response

import com.squareup.moshi.Json

data class VerifyPayment(@Json(name = "payment_uuid") val payment_uuid: String?)
