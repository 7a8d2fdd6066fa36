/*
 * Callback through which bottom sheets report an action, with optional data.
 */
package com.meldalin.android.utility

interface OnBottomSheetClickListener {
    fun onBottomSheetClick(itemClick: BottomSheetEnum, data: Any? = null)
}
