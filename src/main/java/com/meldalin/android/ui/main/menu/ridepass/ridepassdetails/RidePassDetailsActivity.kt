package com.meldalin.android.ui.main.menu.ridepass.ridepassdetails

import com.meldalin.android.BundleConstant
import com.meldalin.android.R
import com.meldalin.android.databinding.ActivityDetailsBinding
import com.meldalin.common.extensions.gone
import com.meldalin.common.ui.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * The ride pass named in OBJ_MEMBER_PLAN (a plan of the ride pass screen),
 * with its price and features when the app lists it, and the payment type in OBJ_PAYMENT_METHOD.
 */
@AndroidEntryPoint(BaseActivity::class)
class RidePassDetailsActivity : Hilt_RidePassDetailsActivity<ActivityDetailsBinding, RidePassDetailsViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_details

    override fun init() {
        binding.includeAppbar.onBackClickListener { finish() }
        binding.btnAction.gone()
        val name = intent.getStringExtra(BundleConstant.OBJ_MEMBER_PLAN)
        binding.includeAppbar.setTitle(name.orEmpty())
        viewModel.plans.firstOrNull { it.name == name }?.let { plan ->
            binding.txtLine1.text = if (plan.isMonthly) getString(R.string.RidePass_Price_Month, plan.price) else plan.price
            binding.txtLine2.text = listOf(R.string.RidePass_Feature_Unlock, R.string.RidePass_Unlimited, R.string.RidePass_Feature_Reserve)
                .take(plan.features).joinToString("\n") { getString(it) }
        }
        intent.getStringExtra(BundleConstant.OBJ_PAYMENT_METHOD)?.let { binding.txtLine3.text = getString(R.string.Payment_PayWith, it) }
    }

    override fun observeEvents() {}
}
