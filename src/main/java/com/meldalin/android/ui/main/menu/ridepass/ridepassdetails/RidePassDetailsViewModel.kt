/*
 * Gives the ride pass details screen the same plan list, so it can look up a plan by the name it
 * was passed.
 */
package com.meldalin.android.ui.main.menu.ridepass.ridepassdetails

import android.content.Context
import com.meldalin.android.model.MembershipPlan
import com.meldalin.common.ui.BaseViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class RidePassDetailsViewModel @Inject constructor(@ApplicationContext context: Context) : BaseViewModel() {

    val plans = MembershipPlan.all(context)
}
