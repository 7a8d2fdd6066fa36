/*
 * Sets the ride history title and finishes when its view model posts OnBackEvent.
 */
package com.meldalin.android.ui.main.menu.ridehistory

import com.meldalin.android.R
import com.meldalin.android.databinding.ActivityRideHistoryBinding
import com.meldalin.common.ui.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

/** The rider's finished rides, listed by [RideHistoryFragment]. */
@AndroidEntryPoint(BaseActivity::class)
class RideHistoryActivity : Hilt_RideHistoryActivity<ActivityRideHistoryBinding, RideHistoryViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_ride_history

    override fun init() {
        binding.includeAppbar.setTitle(getString(R.string.Menu_RideHistory))
    }

    override fun observeEvents() {
        viewModel.actionEvent.observe(this) { if (it is RideHistoryContract.OnBackEvent) finish() }
    }
}
