/*
 * A person's first and last name, each nullable, read from JSON.
 */
package com.meldalin.common.repository.response

import com.squareup.moshi.Json

data class AssignToData(
    @Json(name = "first_name") val firstName: String? = null,
    @Json(name = "last_name") val lastName: String? = null
)
