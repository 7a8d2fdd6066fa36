/*
 * Wraps the Configuration object sent under the JSON key configuration.
 */
package com.meldalin.common.repository.response

import com.squareup.moshi.Json

data class SystemConfigData(
    @Json(name = "configuration") val configuration: Configuration? = null
)
