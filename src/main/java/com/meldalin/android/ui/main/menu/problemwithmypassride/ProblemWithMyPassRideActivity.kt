/*
 * Lists the problems a rider can have on a pass ride and opens the matching report screen. Both
 * the list and the back button go through ProblemWithMyPassRideViewModel, which posts a contract
 * event. observeEvents turns each event into finishing this screen or starting
 * VehicleBrokenActivity or ReportBikeIssueActivity.
 */
package com.meldalin.android.ui.main.menu.problemwithmypassride

import android.content.Intent
import com.meldalin.android.R
import com.meldalin.android.databinding.ActivityMenuPageBinding
import com.meldalin.android.ui.main.menu.reportbikeissue.ReportBikeIssueActivity
import com.meldalin.android.ui.main.menu.vehiclebroken.VehicleBrokenActivity
import com.meldalin.common.extensions.visible
import com.meldalin.common.ui.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

/** The problems a rider can have with the vehicle of a pass ride, each with the screen that reports it. */
@AndroidEntryPoint(BaseActivity::class)
class ProblemWithMyPassRideActivity :
    Hilt_ProblemWithMyPassRideActivity<ActivityMenuPageBinding, ProblemWithMyPassRideViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_menu_page

    override fun init() {
        binding.includeAppbar.setTitle(getString(R.string.Help_PassRideProblem))
        // Going back is routed through the view model, so it takes the same event path as the list
        // taps.
        binding.includeAppbar.onBackClickListener { viewModel.onBackPressed() }
        binding.rcvList.visible()
        binding.rcvList.adapter = viewModel.getAdapterEntries()
    }

    override fun observeEvents() {
        viewModel.actionEvent.observe(this) {
            // No event carries data; each one only picks where to go.
            when (it) {
                is ProblemWithMyPassRideViewContract.OnBackEvent -> finish()
                is ProblemWithMyPassRideViewContract.OnVehicleBroken -> startActivity(Intent(this, VehicleBrokenActivity::class.java))
                is ProblemWithMyPassRideViewContract.OnBikeIssue -> startActivity(Intent(this, ReportBikeIssueActivity::class.java))
            }
        }
    }
}
