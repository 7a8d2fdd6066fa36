/*
 * Shows the ride pass plans, the chosen plan's name, price and features, and the chosen payment
 * type. Tapping a list row or picking from the payment dialog writes the choice into the view
 * model and refreshes the bindings. Extend or cancel then starts the details screen with the plan
 * name and payment type. The view model owns the plans and the current choices; this activity only
 * renders them.
 */
package com.meldalin.android.ui.main.menu.ridepass

import android.content.Intent
import androidx.appcompat.app.AlertDialog
import com.meldalin.android.BundleConstant
import com.meldalin.android.R
import com.meldalin.android.adapter.TextListAdapter
import com.meldalin.android.databinding.ActivityRidepassBinding
import com.meldalin.android.model.MembershipPlan
import com.meldalin.android.ui.main.menu.ridepass.ridepassdetails.RidePassDetailsActivity
import com.meldalin.common.ui.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

/** The ride pass plans and payment type; extend or cancel opens the chosen plan's details. */
@AndroidEntryPoint(BaseActivity::class)
class RidePassActivity : Hilt_RidePassActivity<ActivityRidepassBinding, RidePassViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_ridepass

    override fun init() {
        binding.includeAppbar.setTitle(getString(R.string.Menu_RidePass))
        // Row positions line up with viewModel.plans, because the labels are built from that same
        // list in the same order.
        binding.rvMembershipPlan.adapter = TextListAdapter { showPlan(viewModel.plans[it]) }.apply {
            items = viewModel.plans.map { "${it.name}  ${it.price}" }
        }
        // The first render uses the view model's current choices, which default to the first plan
        // and the first payment type.
        showPlan(viewModel.plan)
        showPaymentType(viewModel.paymentType)
    }

    private fun showPlan(plan: MembershipPlan) {
        viewModel.plan = plan
        binding.setPlanName(plan.name)
        binding.setPlanPrice(plan.price)
        binding.setIsShowMonth(plan.isMonthly)
        // features is a count: with 2, the first two feature rows show and the third is hidden.
        binding.setIsShowFeatures1(plan.features >= 1)
        binding.setIsShowFeatures2(plan.features >= 2)
        binding.setIsShowFeatures3(plan.features >= 3)
    }

    private fun showPaymentType(type: String) {
        viewModel.paymentType = type
        binding.btnPaymentType.text = getString(R.string.Payment_PayWith, type)
    }

    override fun observeEvents() {
        viewModel.actionEvent.observe(this) { event ->
            when (event) {
                is RidePassViewContract.OnBackEvent -> finish()
                is RidePassViewContract.OnPaymentModePressed -> AlertDialog.Builder(this)
                    .setItems(viewModel.paymentTypes) { _, which -> showPaymentType(viewModel.paymentTypes[which]) }
                    .show()
                is RidePassViewContract.OnCancelExtend -> startActivity(
                    Intent(this, RidePassDetailsActivity::class.java)
                        .putExtra(BundleConstant.OBJ_MEMBER_PLAN, viewModel.plan.name)
                        .putExtra(BundleConstant.OBJ_PAYMENT_METHOD, viewModel.paymentType)
                )
            }
        }
    }
}
