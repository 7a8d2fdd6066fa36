/*
 * Moshi maps this reply into a list of ticket types, each an id and a name; absent keys stay null.
 */
package com.meldalin.common.repository.response

import com.squareup.moshi.Json

data class GetTicketTypesResponse(
    @Json(name = "ticket_types") val ticketTypes: List<TicketType>? = null
)

data class TicketType(
    @Json(name = "id") val id: Int? = null,
    @Json(name = "name") val name: String? = null
)
