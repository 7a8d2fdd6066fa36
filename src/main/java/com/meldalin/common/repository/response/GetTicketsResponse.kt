/*
 * Wraps the list of TicketsItem sent under the JSON key tickets.
 */
package com.meldalin.common.repository.response

import com.squareup.moshi.Json

data class GetTicketsResponse(
    @Json(name = "tickets") val tickets: List<TicketsItem>? = null
)
