/*
 * Shows the reaction test's result from the arguments its opener sets. OBJ_RIDE_TEST_STATUS picks
 * the icon, title and button, and OBJ_TEST_PERCENTAGE fills the score line. Both the button and
 * cancelling the sheet report to the listener passed to the constructor.
 */
package com.meldalin.android.ui.main.menu.drinkdrive.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.meldalin.android.BundleConstant
import com.meldalin.android.R
import com.meldalin.android.extenstion.fillSheet
import com.meldalin.android.utility.BottomSheetEnum
import com.meldalin.android.utility.OnBottomSheetClickListener
import com.meldalin.common.manager.ResourceManger
import com.meldalin.common.manager.SessionManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The reaction test's outcome and score. Passed goes on (OnDismiss); failed offers another try
 * (RideTakeTest), and closing the sheet goes on with the failure.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class DrinkDriveBottomSheet(
    private val listener: OnBottomSheetClickListener? = null
) : Hilt_DrinkDriveBottomSheet() {

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var res: ResourceManger

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.bottom_sheet_success, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the sheet is shown without arguments; a missing flag reads as
        // failed and a missing percentage as 0.
        val passed = requireArguments().getBoolean(BundleConstant.OBJ_RIDE_TEST_STATUS)
        view.fillSheet(
            res.getThemeDrawable(if (passed) R.raw.success_icon else R.raw.error_info_icon),
            if (passed) R.string.DrinkDrive_Passed else R.string.DrinkDrive_Failed,
            getString(R.string.DrinkDrive_Score, requireArguments().getInt(BundleConstant.OBJ_TEST_PERCENTAGE)),
            if (passed) R.string.Generic_Continue else R.string.DrinkDrive_TryAgain
        ) {
            dismiss()
            // With a null listener the button only closes the sheet.
            listener?.onBottomSheetClick(if (passed) BottomSheetEnum.OnDismiss else BottomSheetEnum.RideTakeTest)
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Back or a tap outside always reports OnDismiss, even after a failure, so the test ends
        // with the stored result instead of another try.
        listener?.onBottomSheetClick(BottomSheetEnum.OnDismiss)
    }
}
