/*
 * Shows one ride passed in the launch intent: its text from describe and its route drawn on a
 * Google map. The route is requested only after the map fragment hands over the map, so the map is
 * set before the route arrives.
 */
package com.meldalin.android.ui.main.menu.ridedetails

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PolylineOptions
import com.meldalin.android.BundleConstant
import com.meldalin.android.R
import com.meldalin.android.databinding.ActivityRideDetailsBinding
import com.meldalin.android.ui.main.menu.ridehistory.describe
import com.meldalin.common.manager.BackgroundCallManager
import com.meldalin.common.repository.response.RideHistoryItem
import com.meldalin.common.ui.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** A finished ride: what the history lists of it, and its route on the map. */
@AndroidEntryPoint(BaseActivity::class)
class RideDetailsActivity : Hilt_RideDetailsActivity<ActivityRideDetailsBinding, RideDetailsViewModel>() {

    @Inject
    lateinit var backgroundCallManager: BackgroundCallManager

    private var map: GoogleMap? = null

    override fun getLayoutId(): Int = R.layout.activity_ride_details

    override fun init() {
        // The launch intent must carry a RideHistoryItem under OBJ_RIDE_DETAILS, because the cast
        // does not allow null.
        val ride = intent.getSerializableExtra(BundleConstant.OBJ_RIDE_DETAILS) as RideHistoryItem
        binding.includeAppbar.setTitle(getString(R.string.Ride_Details))
        binding.txtRideInfo.text = ride.describe(this)
        (supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync {
            map = it
            viewModel.getRideLocation(ride.uuid)
        }
    }

    override fun observeEvents() {
        viewModel.actionEvent.observe(this) { if (it is RideDetailsContract.OnBackEvent) finish() }
        // A null coordinate becomes 0.0, and a null list gives an empty route.
        viewModel.callRideLocation.observe(this) { result ->
            val route = result.data?.data.orEmpty().map { LatLng(it.latitude ?: 0.0, it.longitude ?: 0.0) }
            if (route.isEmpty()) return@observe
            // The camera centres on the first point at zoom 15, and the whole route is drawn as
            // one line.
            map?.moveCamera(CameraUpdateFactory.newLatLngZoom(route.first(), 15f))
            map?.addPolyline(PolylineOptions().addAll(route).color(getColor(R.color.colorRideRoute)))
        }
    }
}
