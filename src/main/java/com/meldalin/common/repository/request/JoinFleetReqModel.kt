/*
 * Body for joinFleet: the fleet code, sent under the key code.
 */
package com.meldalin.common.repository.request

import com.squareup.moshi.Json

data class JoinFleetReqModel(
    @Json(name = "code") val code: String? = null
)
