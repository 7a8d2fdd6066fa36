package com.meldalin.common.model

import com.squareup.moshi.Json

/**
 * The envelope every API response comes in; data holds the call's own result.
 */
data class BaseResponseData<T>(
    @Json(name = "status") val status: Boolean? = null,
    @Json(name = "message") val message: String? = null,
    @Json(name = "data") val data: T? = null
)
