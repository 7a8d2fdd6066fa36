package com.meldalin.android.utility

/**
 * The kind of list item a click came from.
 */
enum class ItemClickEnum {
    RidePass
}
