package com.meldalin.common.repository.response

import com.squareup.moshi.Json

/** updatedAt is in milliseconds; reply is null until support answers. */
data class TicketsItem(
    @Json(name = "id") val id: String? = null,
    @Json(name = "ticket_type") val ticketType: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "reply") val reply: String? = null,
    @Json(name = "assign_to_data") val assignToData: AssignToData? = null,
    @Json(name = "updated_at") val updatedAt: Long? = null,
    @Json(name = "attachments") val attachments: String? = null
)
