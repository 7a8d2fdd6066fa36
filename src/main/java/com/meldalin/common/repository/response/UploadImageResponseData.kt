/*
 * Carries the upload_url string from the reply; it is null when absent.
 */
package com.meldalin.common.repository.response

import com.squareup.moshi.Json

data class UploadImageResponseData(
    @Json(name = "upload_url") val uploadUrl: String? = null
)
