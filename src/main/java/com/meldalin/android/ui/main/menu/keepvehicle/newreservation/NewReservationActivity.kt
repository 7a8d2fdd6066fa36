/*
 * Gathers a new reservation in the view model's KeepDetails: the location from a dialog over
 * pickupLocations, and both times from SelectDatesBottomSheet through onBottomSheetClick. The view
 * model posts the button events and observeEvents acts on them. Continue passes the filled
 * KeepDetails on as the OBJ_KEEP_DETAILS extra.
 */
package com.meldalin.android.ui.main.menu.keepvehicle.newreservation

import android.content.Intent
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.meldalin.android.BundleConstant
import com.meldalin.android.R
import com.meldalin.android.databinding.ActivityNewReservationBinding
import com.meldalin.android.model.KeepDetails
import com.meldalin.android.ui.main.menu.keepvehicle.dialog.SelectDatesBottomSheet
import com.meldalin.android.ui.main.menu.keepvehicle.keepdetails.KeepDetailsActivity
import com.meldalin.android.utility.BottomSheetEnum
import com.meldalin.android.utility.OnBottomSheetClickListener
import com.meldalin.common.ui.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

/** A new reservation: pickup location, pickup and return times; continue shows its details. */
@AndroidEntryPoint(BaseActivity::class)
class NewReservationActivity : Hilt_NewReservationActivity<ActivityNewReservationBinding, NewReservationViewModel>(),
    OnBottomSheetClickListener {

    override fun getLayoutId(): Int = R.layout.activity_new_reservation

    override fun init() {
        binding.includeAppbar.setTitle(getString(R.string.Keep_New_Reservation))
        // This activity is the listener, so the picked times come back through onBottomSheetClick.
        binding.cvReservation.setOnClickListener { SelectDatesBottomSheet(this).show(supportFragmentManager, "SelectDatesBottomSheet") }
    }

    override fun observeEvents() {
        viewModel.actionEvent.observe(this) {
            // Every branch uses the same KeepDetails, kept by the view model, so choices made
            // earlier are still there.
            val details = viewModel.keepDetails
            // Continue treats a returnTime of 0 as no dates picked; the date sheet sets both times
            // at once, so one check covers both.
            when (it) {
                is NewReservationViewContract.OnBackEvent -> finish()
                is NewReservationViewContract.OnSelectLocation -> AlertDialog.Builder(this)
                    .setItems(viewModel.pickupLocations) { _, which ->
                        details.pickupLocation = viewModel.pickupLocations[which]
                        binding.btnPickupLocation.text = details.pickupLocation
                    }.show()
                is NewReservationViewContract.OnContinueReservation ->
                    if (details.pickupLocation == null || details.returnTime == 0L) Toast.makeText(this, R.string.Keep_Missing, Toast.LENGTH_SHORT).show()
                    else startActivity(Intent(this, KeepDetailsActivity::class.java).putExtra(BundleConstant.OBJ_KEEP_DETAILS, details))
                else -> {}
            }
        }
    }

    override fun onBottomSheetClick(itemClick: BottomSheetEnum, data: Any?) {
        // Anything but a LongArray is ignored, whatever itemClick says; elements 0 and 1 are
        // pickup and return, the order the date sheet builds.
        val (pickup, back) = data as? LongArray ?: return
        viewModel.keepDetails.pickupTime = pickup
        viewModel.keepDetails.returnTime = back
        binding.txtPickupDate.text = KeepDetails.format(this, R.string.Keep_Pickup, pickup)
        binding.txtReturnDate.text = KeepDetails.format(this, R.string.Keep_Return, back)
    }
}
