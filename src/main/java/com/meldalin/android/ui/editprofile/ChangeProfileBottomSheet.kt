/*
 * Bottom sheet offering gallery, camera, delete or cancel for the profile photo. Each row's tap
 * closes the sheet and then reports its option to the listener. The delete row is hidden when
 * isPhotoSet is false. The listener and the flag come in through the constructor.
 */
package com.meldalin.android.ui.editprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.meldalin.android.R
import com.meldalin.android.utility.ChangeProfileSelect
import com.meldalin.common.extensions.gone

/** Where the new profile photo comes from, or delete the current one when there is one. */
class ChangeProfileBottomSheet(
    private val listener: ItemClickListener,
    private val isPhotoSet: Boolean
) : BottomSheetDialogFragment() {

    interface ItemClickListener {
        fun onItemClick(item: ChangeProfileSelect)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.bottom_sheet_change_profile, container, false)
        // The delete row still gets a click listener below, but a gone view cannot be tapped.
        if (!isPhotoSet) view.findViewById<View>(R.id.txtDelete).gone()
        mapOf(
            R.id.txtGallery to ChangeProfileSelect.DEVICE_STORAGE,
            R.id.txtCamera to ChangeProfileSelect.CAMERA,
            R.id.txtDelete to ChangeProfileSelect.DELETE,
            R.id.txtCancel to ChangeProfileSelect.CANCEL
        ).forEach { (id, item) ->
            view.findViewById<View>(id).setOnClickListener {
                // The sheet closes first, so it is already dismissed when the listener acts on the
                // choice.
                dismiss()
                listener.onItemClick(item)
            }
        }
        return view
    }
}
