/*
 * Lets the rider type a vehicle ID and returns it to the caller. The view model only posts back
 * and confirm events; this activity validates the field and sets the result.
 */
package com.meldalin.android.ui.main.menu.helpcenter.scanvehicle

import android.content.Intent
import com.meldalin.android.BundleConstant
import com.meldalin.android.R
import com.meldalin.android.databinding.ActivityScanVehicleBinding
import com.meldalin.common.ui.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

/** Picks the vehicle a report is about by the ID on it; the ID goes back to the report. */
@AndroidEntryPoint(BaseActivity::class)
class ScanVehicleActivity : Hilt_ScanVehicleActivity<ActivityScanVehicleBinding, ScanVehicleViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_scan_vehicle

    override fun init() {
        binding.includeAppbar.setTitle(getString(R.string.Report_PickVehicle))
        binding.txtInputVehicleId.setFieldMandatory(true)
    }

    override fun observeEvents() {
        viewModel.actionEvent.observe(this) {
            when (it) {
                is ScanVehicleViewContract.OnBackEvent -> finish()
                is ScanVehicleViewContract.OnConfirm -> if (binding.txtInputVehicleId.validate()) {
                    // Returns the typed text under OBJ_SCAN_VEHICLE_ID; if validation fails,
                    // nothing is set and the screen stays open.
                    setResult(RESULT_OK, Intent().putExtra(BundleConstant.OBJ_SCAN_VEHICLE_ID, binding.txtInputVehicleId.text))
                    finish()
                }
            }
        }
    }
}
