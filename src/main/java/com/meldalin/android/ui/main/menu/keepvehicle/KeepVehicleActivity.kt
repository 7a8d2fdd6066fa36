/*
 * Entry screen for keeping a vehicle: the shared details layout shows a message and one button
 * that opens a new reservation.
 */
package com.meldalin.android.ui.main.menu.keepvehicle

import android.content.Intent
import com.meldalin.android.R
import com.meldalin.android.databinding.ActivityDetailsBinding
import com.meldalin.android.ui.main.menu.keepvehicle.newreservation.NewReservationActivity
import com.meldalin.common.ui.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class KeepVehicleActivity : Hilt_KeepVehicleActivity<ActivityDetailsBinding, KeepVehicleViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_details

    override fun init() {
        binding.includeAppbar.setTitle(getString(R.string.Menu_KeepVehicle))
        binding.includeAppbar.onBackClickListener { finish() }
        binding.txtLine1.setText(R.string.Keep_Message)
        binding.btnAction.setText(R.string.Keep_New_Reservation)
        // This screen is not finished, so back from the reservation flow returns here.
        binding.btnAction.setOnClickListener { startActivity(Intent(this, NewReservationActivity::class.java)) }
    }

    /**
     * There are no view model events to watch; the button and back arrow are wired directly in
     * init.
     */
    override fun observeEvents() {}
}
