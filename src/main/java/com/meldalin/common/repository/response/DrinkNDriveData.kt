/*
 * Test outcome: a percentage score and a pass flag, both nullable.
 */
package com.meldalin.common.repository.response

import com.squareup.moshi.Json

data class DrinkNDriveData(
    @Json(name = "percentage") val percentage: Int? = null,
    @Json(name = "is_passed") val isPassed: Boolean? = null
)
