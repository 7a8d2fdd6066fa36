/*
 * Shows a made reservation through showKeepDetails. Cancelling opens SuccessBottomSheetDialog with
 * a cancelled title, and when that sheet closes, this screen finishes.
 */
package com.meldalin.android.ui.main.menu.keepvehicle.reservationdetails

import androidx.core.os.bundleOf
import com.meldalin.android.BundleConstant
import com.meldalin.android.R
import com.meldalin.android.databinding.ActivityDetailsBinding
import com.meldalin.android.ui.main.menu.keepvehicle.dialog.SuccessBottomSheetDialog
import com.meldalin.android.ui.main.menu.keepvehicle.keepdetails.showKeepDetails
import com.meldalin.android.utility.BottomSheetEnum
import com.meldalin.android.utility.OnBottomSheetClickListener
import com.meldalin.common.ui.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

/** A reservation made (OBJ_KEEP_DETAILS), which the rider can cancel. */
@AndroidEntryPoint(BaseActivity::class)
class ReservationDetailsActivity : Hilt_ReservationDetailsActivity<ActivityDetailsBinding, ReservationDetailViewModel>(),
    OnBottomSheetClickListener {

    override fun getLayoutId(): Int = R.layout.activity_details

    override fun init() {
        showKeepDetails(R.string.Keep_Reservation, R.string.Cancel_Reservation)
        binding.btnAction.setOnClickListener {
            // No type is set, so the sheet shows the success icon; no message is set, so its
            // message line is empty.
            val args = bundleOf(BundleConstant.title to getString(R.string.Keep_Cancelled))
            // This activity is the listener, so closing the sheet reaches onBottomSheetClick.
            SuccessBottomSheetDialog(this).apply { arguments = args }.show(supportFragmentManager, "SuccessBottomSheetDialog")
        }
    }

    override fun observeEvents() {}

    /**
     * Every callback closes the screen, whatever itemClick says; the sheet sends only OnDismiss,
     * however it is closed.
     */
    override fun onBottomSheetClick(itemClick: BottomSheetEnum, data: Any?) {
        finish()
    }
}
