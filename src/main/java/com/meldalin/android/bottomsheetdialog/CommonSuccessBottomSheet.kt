package com.meldalin.android.bottomsheetdialog

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.meldalin.common.manager.ResourceManger
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** A sheet that tells the rider something went through. */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class CommonSuccessBottomSheet : Hilt_CommonSuccessBottomSheet() {

    @Inject
    lateinit var res: ResourceManger
}
