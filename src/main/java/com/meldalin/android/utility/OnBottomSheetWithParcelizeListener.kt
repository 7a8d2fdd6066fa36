/*
 * Callback through which bottom sheets return an action with Parcelable data.
 */
package com.meldalin.android.utility

import android.os.Parcelable

interface OnBottomSheetWithParcelizeListener {
    fun onBottomSheetDismiss(itemClick: BottomSheetEnum, data: Parcelable)
}
