/*
 * Holds the new reservation's state and turns its buttons into events; the activity does all
 * dialogs and navigation.
 */
package com.meldalin.android.ui.main.menu.keepvehicle.newreservation

import android.content.Context
import com.meldalin.android.R
import com.meldalin.android.model.KeepDetails
import com.meldalin.common.ui.BaseViewModel
import com.meldalin.common.utility.SingleLiveEvent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class NewReservationViewModel @Inject constructor(
    @ApplicationContext context: Context
) : BaseViewModel() {

    val actionEvent: SingleLiveEvent<NewReservationViewContract> = SingleLiveEvent()

    /**
     * Read once; the activity shows and indexes this same array, so a tapped position maps to the
     * name shown.
     */
    val pickupLocations: Array<String> = context.resources.getStringArray(R.array.keep_pickup_locations)

    /**
     * One mutable object for the screen's life; the activity writes location and times into it
     * directly.
     */
    val keepDetails = KeepDetails()

    fun onBackPressed() {
        actionEvent.postValue(NewReservationViewContract.OnBackEvent)
    }

    fun onSelectLocation() {
        actionEvent.postValue(NewReservationViewContract.OnSelectLocation)
    }

    fun onContinueReservation() {
        actionEvent.postValue(NewReservationViewContract.OnContinueReservation)
    }
}
