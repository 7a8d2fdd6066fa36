package com.meldalin.android.utility

/** What the rider picked in the change-photo sheet. */
enum class ChangeProfileSelect {
    DEVICE_STORAGE,
    CAMERA,
    DELETE,
    CANCEL
}
