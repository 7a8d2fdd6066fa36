/*
 * Supplies the ride pass screen's texts, the plan list and the payment type list. It keeps the
 * chosen plan and payment type, which the activity reads and writes. The button handlers only post
 * actions for the activity to carry out.
 */
package com.meldalin.android.ui.main.menu.ridepass

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.meldalin.android.R
import com.meldalin.android.model.MembershipPlan
import com.meldalin.common.manager.ResourceManger
import com.meldalin.common.ui.BaseViewModel
import com.meldalin.common.utility.SingleLiveEvent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class RidePassViewModel @Inject constructor(
    @ApplicationContext context: Context,
    res: ResourceManger
) : BaseViewModel() {

    val actionEvent: SingleLiveEvent<RidePassViewContract> = SingleLiveEvent()

    val txtRidePassMsg = MutableLiveData(context.getString(R.string.RidePass_Message))

    val txtReservationPolicy = MutableLiveData(context.getString(R.string.RidePass_Policy))

    val txtUnlimitedTitle = MutableLiveData(context.getString(R.string.RidePass_Unlimited))

    val plans = MembershipPlan.all(context)

    val paymentTypes: Array<String> = context.resources.getStringArray(R.array.ride_pass_payment_types)

    /**
     * Defaults to the first plan; first() throws if MembershipPlan.all returns an empty list.
     */
    var plan = plans.first()

    /**
     * Likewise the first entry of the payment types array, which must not be empty.
     */
    var paymentType = paymentTypes.first()

    fun onBackPressed() {
        actionEvent.postValue(RidePassViewContract.OnBackEvent)
    }

    fun onPaymentModePressedEvent() {
        actionEvent.postValue(RidePassViewContract.OnPaymentModePressed)
    }

    fun onCancelExtendEvent() {
        actionEvent.postValue(RidePassViewContract.OnCancelExtend)
    }
}
