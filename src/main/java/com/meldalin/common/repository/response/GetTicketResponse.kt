/*
 * Wraps the single TicketsItem sent under the JSON key ticket; it is null if absent.
 */
package com.meldalin.common.repository.response

import com.squareup.moshi.Json

data class GetTicketResponse(
    @Json(name = "ticket") val ticket: TicketsItem? = null
)
