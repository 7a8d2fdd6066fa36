package com.meldalin.common.repository.request

import com.squareup.moshi.Json

/** Whether a lock, or a helmet box, is locked. */
data class GetLockStatus(
    @Json(name = "is_locked") val isLocked: Boolean? = null
)
