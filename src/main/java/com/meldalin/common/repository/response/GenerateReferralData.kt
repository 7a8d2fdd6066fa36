/*
 * The referral code returned under the key referral_code; it may be null.
 */
package com.meldalin.common.repository.response

import com.squareup.moshi.Json

data class GenerateReferralData(@Json(name = "referral_code") val referralCode: String? = null)
