/*
 * Reports a broken vehicle with the shared report form, titled for a broken vehicle and asking for
 * the vehicle; reportForm and ReportViewModel handle the form's fields and submission.
 */
package com.meldalin.android.ui.main.menu.vehiclebroken

import com.meldalin.android.R
import com.meldalin.android.databinding.ActivityReportBinding
import com.meldalin.android.ui.main.menu.reportissue.ReportViewModel
import com.meldalin.android.ui.main.menu.reportissue.reportForm
import com.meldalin.common.ui.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

/** Reports a broken vehicle, picked by its ID. */
@AndroidEntryPoint(BaseActivity::class)
class VehicleBrokenActivity : Hilt_VehicleBrokenActivity<ActivityReportBinding, ReportViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_report

    override fun init() = reportForm(R.string.Report_VehicleBroken, withVehicle = true)

    override fun observeEvents() {}
}
