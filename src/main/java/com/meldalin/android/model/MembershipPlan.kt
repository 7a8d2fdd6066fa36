package com.meldalin.android.model

import android.content.Context
import com.meldalin.android.R

/** A ride pass plan from the resources: how many of the three features it has, and if its price is monthly. */
data class MembershipPlan(val name: String, val price: String, val features: Int, val isMonthly: Boolean) {

    companion object {
        fun all(context: Context): List<MembershipPlan> {
            val res = context.resources
            val names = res.getStringArray(R.array.ride_pass_plan_names)
            val prices = res.getStringArray(R.array.ride_pass_plan_prices)
            val features = res.getIntArray(R.array.ride_pass_plan_features)
            val monthly = res.getIntArray(R.array.ride_pass_plan_monthly)
            return names.indices.map { MembershipPlan(names[it], prices[it], features[it], monthly[it] == 1) }
        }
    }
}
