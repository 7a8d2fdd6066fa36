/*
 * Supplies the pass-ride problem list and turns taps and back presses into
 * ProblemWithMyPassRideViewContract events on actionEvent, which the activity observes.
 */
package com.meldalin.android.ui.main.menu.problemwithmypassride

import android.content.Context
import android.widget.TextView
import com.meldalin.android.R
import com.meldalin.android.adapter.SimpleListAdapter
import com.meldalin.common.ui.BaseViewModel
import com.meldalin.common.utility.SingleLiveEvent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class ProblemWithMyPassRideViewModel @Inject constructor(
    @ApplicationContext private val context: Context
) : BaseViewModel() {

    /**
     * Written with postValue, so an event posted from any thread reaches its observers on the main
     * thread.
     */
    val actionEvent: SingleLiveEvent<ProblemWithMyPassRideViewContract> = SingleLiveEvent()

    fun onBackPressed() {
        actionEvent.postValue(ProblemWithMyPassRideViewContract.OnBackEvent)
    }

    /** The problems to report; a tap posts the problem's event. */
    fun getAdapterEntries() = SimpleListAdapter(listOf(
        R.string.Report_VehicleBroken to ProblemWithMyPassRideViewContract.OnVehicleBroken,
        R.string.Report_BikeIssue to ProblemWithMyPassRideViewContract.OnBikeIssue
    ), onClick = { actionEvent.postValue(it.second) }) { view, entry -> (view as TextView).setText(entry.first) }
}
