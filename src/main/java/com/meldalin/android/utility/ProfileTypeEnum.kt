package com.meldalin.android.utility

/**
 * Where the profile screen was opened from: a new rider's sign-up by mobile, email or a social
 * account, or the rider's own profile.
 */
enum class ProfileTypeEnum {
    FROM_MOBILE,
    FROM_EMAIL,
    FROM_SOCIAL,
    FROM_SHOW_PROFILE
}
