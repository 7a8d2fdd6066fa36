/*
 * Shows the rider's ride history. init asks the view model to fetch it, and observeEvents rebuilds
 * the list from each response. A tap on a row goes to the view model, which posts OnRideSelected,
 * and the fragment's second observer turns that into the details screen carrying the ride. Each
 * row's text comes from describe.
 */
package com.meldalin.android.ui.main.menu.ridehistory

import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.core.view.isVisible
import com.meldalin.android.BundleConstant
import com.meldalin.android.R
import com.meldalin.android.adapter.SimpleListAdapter
import com.meldalin.android.databinding.FragmentRideHistoryBinding
import com.meldalin.android.ui.main.menu.ridedetails.RideDetailsActivity
import com.meldalin.common.manager.ResourceManger
import com.meldalin.common.manager.RideManager
import com.meldalin.common.manager.SessionManager
import com.meldalin.common.repository.response.RideHistoryItem
import com.meldalin.common.ui.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import java.text.DateFormat
import java.util.Date
import javax.inject.Inject

/** The list of finished rides, the latest first; a tap opens the ride's details. */
@AndroidEntryPoint(BaseFragment::class)
class RideHistoryFragment : Hilt_RideHistoryFragment<FragmentRideHistoryBinding, RideHistoryViewModel>() {

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var rideManager: RideManager

    @Inject
    lateinit var res: ResourceManger

    override fun getLayoutId(): Int = R.layout.fragment_ride_history

    override fun init() {
        // This only starts the fetch; the result arrives later through callRideHistory.
        viewModel.getRideHistory()
    }

    override fun observeEvents() {
        viewModel.callRideHistory.observe(viewLifecycleOwner) {
            // A missing layer anywhere in the response, including after a failed call, yields an
            // empty list rather than null.
            val rides = it.data?.data?.rides.orEmpty()
            // A new adapter is built for each response, so each response replaces the whole list.
            // Clicks are forwarded to the view model rather than handled here.
            binding.rcvRideHistory.adapter = SimpleListAdapter(rides, onClick = viewModel::onRideSelected) { view, ride ->
                (view as TextView).text = ride.describe(view.context)
            }
            // The text is the call's error message if there is one, else the empty-history string.
            // Whether it shows depends only on whether rides is empty.
            binding.txtNoRides.text = it.errorMessage ?: getString(R.string.Ride_History_Empty)
            binding.txtNoRides.isVisible = rides.isEmpty()
        }
        viewModel.actionEvent.observe(viewLifecycleOwner) {
            if (it is RideHistoryContract.OnRideSelected)
                // Other actions, such as OnBackEvent, are ignored here. The ride travels as an
                // extra under OBJ_RIDE_DETAILS.
                startActivity(Intent(requireContext(), RideDetailsActivity::class.java).putExtra(BundleConstant.OBJ_RIDE_DETAILS, it.ride))
        }
    }
}

/** When, on what, how long and far, and for how much. */
fun RideHistoryItem.describe(context: Context): String = context.getString(
    R.string.Ride_History_Item,
    DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(Date(startedAt ?: 0)),
    vehicleName, duration ?: 0, distance ?: 0.0, totalAmount
)
