/*
 * Body for getS3UploadAsync: a file name and a type string.
 */
package com.meldalin.common.repository.request

import com.squareup.moshi.Json

data class UploadImageRequest(
    @Json(name = "filename") var filename: String? = null,
    @Json(name = "type") var type: String? = null
)
