/*
 * Requests the rider's totals once in init and writes them into three text views when the answer
 * arrives; a back action finishes the screen.
 */
package com.meldalin.android.ui.summary

import com.meldalin.android.R
import com.meldalin.android.databinding.ActivitySummaryBinding
import com.meldalin.common.ui.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

/** The rider's totals: rides, distance and the trees those rides are worth. */
@AndroidEntryPoint(BaseActivity::class)
class SummaryActivity : Hilt_SummaryActivity<ActivitySummaryBinding, SummaryViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_summary

    override fun init() {
        binding.includeAppbar.setTitle(getString(R.string.Summary))
        viewModel.getSummaryStats()
    }

    override fun observeEvents() {
        viewModel.actionEvent.observe(this) { if (it is SummaryContract.OnBackEvent) finish() }
        viewModel.callSummaryStats.observe(this) {
            // With no data the views keep what the layout set; each missing total shows as zero.
            val stats = it.data?.data ?: return@observe
            binding.txtJourneys.text = (stats.totalRides ?: 0).toString()
            // Distance uses the end-of-ride format string, so it reads the same as on that screen.
            binding.txtDistance.text = getString(R.string.EndRide_Distance, stats.totalDistance ?: 0.0)
            binding.txtSavedTrees.text = getString(R.string.Summary_Trees, stats.savedTrees ?: 0.0)
        }
    }
}
