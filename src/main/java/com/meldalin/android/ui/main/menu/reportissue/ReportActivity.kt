/*
 * The general issue screen: reportForm without the vehicle field or the photo, so a ticket is sent
 * with only its type and description.
 */
package com.meldalin.android.ui.main.menu.reportissue

import com.meldalin.android.R
import com.meldalin.android.databinding.ActivityReportBinding
import com.meldalin.common.ui.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

/** Reports an issue of any kind. */
@AndroidEntryPoint(BaseActivity::class)
class ReportActivity : Hilt_ReportActivity<ActivityReportBinding, ReportViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_report

    override fun init() = reportForm(R.string.Menu_ReportIssue, withVehicle = false)

    /**
     * Empty, because reportForm registers every observer.
     */
    override fun observeEvents() {}
}
