/*
 * Body for riderConsent: a consent's type and uuid, both optional.
 */
package com.meldalin.common.repository.request

import com.squareup.moshi.Json

data class RideConsentRequest(
    @Json(name = "consent_type") var consentType: String? = null,
    @Json(name = "consent_uuid") var consentUuid: String? = null
)
