/*
 * Confirms that the rider joined a fleet and names it in the message from the OBJ_TITLE argument.
 * Done only closes the sheet; it reports to no listener.
 */
package com.meldalin.android.ui.main.menu.fleet.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.meldalin.android.BundleConstant
import com.meldalin.android.R
import com.meldalin.android.extenstion.fillSheet
import com.meldalin.common.manager.ResourceManger
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class FleetSuccessBottomSheet : Hilt_FleetSuccessBottomSheet() {

    @Inject
    lateinit var res: ResourceManger

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.bottom_sheet_success, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // arguments may be absent, so the name is read with a safe call.
        view.fillSheet(res.getThemeDrawable(R.raw.success_icon), R.string.Fleet_Joined,
            getString(R.string.Fleet_Joined_Message, arguments?.getString(BundleConstant.OBJ_TITLE)), R.string.Done) { dismiss() }
    }
}
