/*
 * Shows the test's instructions in the shared success layout and records in AppConstant that they
 * have been seen. Its button closes the sheet and asks the listener to start the test with
 * RideTakeTest.
 */
package com.meldalin.android.ui.main.menu.drinkdrive.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.meldalin.android.R
import com.meldalin.android.extenstion.fillSheet
import com.meldalin.android.utility.BottomSheetEnum
import com.meldalin.android.utility.OnBottomSheetClickListener
import com.meldalin.common.AppConstant
import com.meldalin.common.manager.ResourceManger
import com.meldalin.common.manager.SessionManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** How the reaction test goes; Start begins it (RideTakeTest). */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class DrinkDriveIntroBottomSheet(
    private val listener: OnBottomSheetClickListener? = null
) : Hilt_DrinkDriveIntroBottomSheet() {

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var res: ResourceManger

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.bottom_sheet_success, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set as soon as the view is built, so DrinkDriveFragment skips this sheet on later starts
        // even if it was cancelled without pressing Start.
        AppConstant.REACTION_TEST_INTRO_VISIBLE = 1
        view.fillSheet(
            res.getThemeDrawable(R.drawable.ic_shape_circle), R.string.DrinkDrive_HowTitle,
            getString(R.string.DrinkDrive_HowMessage), R.string.DrinkDrive_StartTest
        ) {
            dismiss()
            listener?.onBottomSheetClick(BottomSheetEnum.RideTakeTest)
        }
    }
}
