/*
 * Review screen for a reservation before it is made, plus showKeepDetails. Both this screen and
 * ReservationDetailsActivity use that helper to fill the details layout from the OBJ_KEEP_DETAILS
 * extra and get the details back.
 */
package com.meldalin.android.ui.main.menu.keepvehicle.keepdetails

import android.content.Intent
import com.meldalin.android.BundleConstant
import com.meldalin.android.R
import com.meldalin.android.databinding.ActivityDetailsBinding
import com.meldalin.android.model.KeepDetails
import com.meldalin.android.ui.main.menu.keepvehicle.reservationdetails.ReservationDetailsActivity
import com.meldalin.common.ui.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

/** The reservation in OBJ_KEEP_DETAILS before it is made; Reserve makes it. */
@AndroidEntryPoint(BaseActivity::class)
class KeepDetailsActivity : Hilt_KeepDetailsActivity<ActivityDetailsBinding, KeepDetailsViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_details

    override fun init() {
        // This is null when the extra is missing; it is then passed on as null, and the next
        // screen shows only its title and button.
        val details = showKeepDetails(R.string.Keep_Details, R.string.Reserve)
        binding.btnAction.setOnClickListener {
            startActivity(Intent(this, ReservationDetailsActivity::class.java).putExtra(BundleConstant.OBJ_KEEP_DETAILS, details))
            // Finishing here means back from the made reservation skips this review.
            finish()
        }
    }

    override fun observeEvents() {}
}

/** Shows the reservation in OBJ_KEEP_DETAILS under the title, with the action's label. */
fun BaseActivity<ActivityDetailsBinding, *>.showKeepDetails(title: Int, action: Int): KeepDetails? {
    binding.includeAppbar.setTitle(getString(title))
    binding.includeAppbar.onBackClickListener { finish() }
    binding.btnAction.setText(action)
    // Title, back arrow and label are set first, so a missing or other-typed extra still leaves a
    // working screen with the layout's own text lines.
    val details = intent.getSerializableExtra(BundleConstant.OBJ_KEEP_DETAILS) as? KeepDetails ?: return null
    binding.txtLine1.text = details.pickupLocation
    binding.txtLine2.text = KeepDetails.format(this, R.string.Keep_Pickup, details.pickupTime)
    binding.txtLine3.text = KeepDetails.format(this, R.string.Keep_Return, details.returnTime)
    return details
}
