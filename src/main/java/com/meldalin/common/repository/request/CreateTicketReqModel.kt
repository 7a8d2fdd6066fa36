package com.meldalin.common.repository.request

import com.squareup.moshi.Json

/** attachments is the file name of the photo uploaded for the ticket. */
data class CreateTicketReqModel(
    @Json(name = "ticket_type") var ticketType: Int? = null,
    @Json(name = "description") var description: String? = null,
    @Json(name = "vehicle_id") var vehicleId: String? = null,
    @Json(name = "attachments") var attachments: String? = null
)
