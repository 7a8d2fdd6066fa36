/*
 * Runs the map home screen. It draws the vehicles, stations, zones and geofences that
 * MainViewModel loads, and it answers the view model's one-shot events with bottom sheets,
 * banners, the drawer menu and navigation. Map setup is asynchronous: onMapReady stores the map,
 * wires marker, polygon and circle clicks back into the view model, then asks for the
 * configuration and only after that for the map data. Clicks leave as events and return through
 * observeEvents, where the tag set on each marker or shape tells which item was hit. Vehicle
 * markers are kept by uuid so that a single one can be redrawn after its reservation changes.
 */
package com.meldalin.android.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.GravityCompat
import com.garsavex.Sdk
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.meldalin.android.BundleConstant
import com.meldalin.android.MeldalinApp
import com.meldalin.android.R
import com.meldalin.android.databinding.ActivityMainBinding
import com.meldalin.android.extenstion.getGeoFencesColor
import com.meldalin.android.extenstion.getVehicleDrawable
import com.meldalin.android.extenstion.setVehicleIcon
import com.meldalin.android.model.CountryCode
import com.meldalin.android.ui.getstarted.GetStartedActivity
import com.meldalin.android.ui.endride.EndRideActivity
import com.meldalin.android.ui.main.menu.helpcenter.HelpActivity
import com.meldalin.android.ui.main.menu.reportissue.ReportActivity
import com.meldalin.android.ui.scanride.ScanRideActivity
import com.meldalin.android.ui.main.menu.ridehistory.RideHistoryActivity
import com.meldalin.android.ui.main.menu.drinkdrive.intro.DrinkDriveIntroActivity
import com.meldalin.android.ui.showprofile.ShowProfileActivity
import com.meldalin.android.ui.summary.SummaryActivity
import com.meldalin.android.utility.ItemClickEnum
import com.meldalin.android.utility.Helpers
import com.meldalin.common.extensions.disableButton
import com.meldalin.common.extensions.enableButton
import com.meldalin.common.extensions.gone
import com.meldalin.common.extensions.visible
import com.meldalin.common.repository.response.BannersItem
import com.meldalin.common.repository.response.GeofencesItem
import com.meldalin.common.repository.response.StationsItem
import com.meldalin.common.repository.response.VehiclesItem
import com.meldalin.android.ui.main.menu.fleet.FleetActivity
import com.meldalin.android.ui.main.menu.keepvehicle.KeepVehicleActivity
import com.meldalin.android.ui.main.menu.ridepass.RidePassActivity
import com.meldalin.android.ui.main.menu.payment.PaymentActivity
import com.meldalin.android.ui.main.menu.payment.wallet.WalletActivity
import com.meldalin.android.ui.main.menu.promos.PromoActivity
import com.meldalin.android.ui.main.menu.referandearn.ReferAndEarnActivity
import com.meldalin.android.ui.main.menu.transactionhistory.TransactionHistoryActivity
import com.meldalin.common.ui.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * The map screen with the side menu, the notification banners and the ride button.
 */
@AndroidEntryPoint(BaseActivity::class)
class MainActivity : Hilt_MainActivity<ActivityMainBinding, MainViewModel>() {

    /**
     * Only an error result from the verification flow is acted on, by showing a toast; any other
     * outcome does nothing here.
     */
    private val verifyId = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (com.garsavex.Result.fromActivityResult(it.data) is com.garsavex.Result.Error)
            Toast.makeText(this, R.string.verify_id_camera_error, Toast.LENGTH_LONG).show()
    }

    /**
     * Stays null until getMapAsync answers. Every drawing call goes through map?., so a call made
     * before then draws nothing.
     */
    private var map: GoogleMap? = null
    /**
     * Set in init; reading either sheet before init has run throws.
     */
    private lateinit var vehicleSheet: BottomSheetBehavior<View>
    private lateinit var stationSheet: BottomSheetBehavior<View>
    /**
     * The vehicle shown in the vehicle sheet, which the reserve and ring buttons act on.
     */
    private var selectedVehicle: VehiclesItem? = null
    private var selectedBanner: BannersItem? = null
    /**
     * Keyed by vehicle uuid so that OnResetVehicle can remove the old marker before drawing the
     * updated one. A later marker with the same uuid replaces the entry in the map.
     */
    private val vehicleMarkers = mutableMapOf<String?, Marker>()

    override fun getLayoutId(): Int = R.layout.activity_main

    override fun init() {
        // The included layouts get no variables from the parent binding.
        binding.includeHome.vm = viewModel
        binding.includeNotification.vm = viewModel
        binding.includeNotification.isShowBanner = false
        binding.isShowLogo = true
        // A guest sees the get-started entry; a logged-in rider sees the ride button instead, and
        // the profile and error areas stay visible only for that rider.
        binding.isShowStart = !sessionManager.isUserLogin()
        binding.isShowRide = sessionManager.isUserLogin()
        if (sessionManager.isUserLogin()) binding.includeHome.btnGetStarted.gone()
        else listOf(binding.includeHome.constraintProfile, binding.includeHome.lnrErrorDialog).forEach { it.gone() }
        // Both sheets start hidden. showVehicle and showStation each open one sheet and hide the
        // other.
        vehicleSheet = BottomSheetBehavior.from(binding.includeVehicles.root).apply { state = BottomSheetBehavior.STATE_HIDDEN }
        stationSheet = BottomSheetBehavior.from(binding.includeDockingLayout.root).apply { state = BottomSheetBehavior.STATE_HIDDEN }
        // A tap before any vehicle has been selected does nothing.
        binding.includeVehicles.btnReserve.setOnClickListener { selectedVehicle?.let(viewModel::toggleReservation) }
        binding.includeVehicles.btnRing.setOnClickListener { selectedVehicle?.let(viewModel::ringAlarm) }
        binding.includeNotification.txtLink.setOnClickListener {
            // A banner without a link does nothing. A banner with no title passes an empty title.
            selectedBanner?.link?.let { Helpers.navigateWebView(it, selectedBanner?.title.orEmpty(), this) }
        }
        (supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync(::onMapReady)
        viewModel.getBanners()
        // Banners are fetched for everyone, but the profile and live ride check needs a session.
        if (sessionManager.isUserLogin()) viewModel.checkLiveRide()
        // A link that opened the app to ride a vehicle goes on to scan ride with its code.
        MeldalinApp.instance.getDeepLinkBundle()?.takeIf { it.getString("action") == "ride" && sessionManager.isUserLogin() }?.let {
            // Replacing the stored bundle with an empty one consumes the link. getString("action")
            // then returns null, so a later init does not open scan ride again.
            MeldalinApp.instance.setDeepLinkBundle(Bundle())
            startActivity(Intent(this, ScanRideActivity::class.java).putExtra(BundleConstant.OBJ_VEHICLE_QR_CODE, it.getString("qrCode")))
        }
    }

    private fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        // Returning true consumes the click, so the map skips its default marker behaviour of
        // centring and opening the info window; the view model turns the click into an event
        // instead.
        googleMap.setOnMarkerClickListener { viewModel.onMarkerClick(it); true }
        googleMap.setOnPolygonClickListener(viewModel::onPolygonClick)
        googleMap.setOnCircleClickListener(viewModel::onCircleClick)
        centerOnRider()
        // The areas take the configured colours, so the map data is asked for once the configuration has answered.
        viewModel.getSystemConfiguration(viewModel::getMapData)
    }

    private fun centerOnRider() {
        // Zoom 15 is street level. With no known location the camera stays where it is.
        viewModel.currentLatLng()?.let { map?.moveCamera(CameraUpdateFactory.newLatLngZoom(it, 15f)) }
    }

    private fun addVehicle(vehicle: VehiclesItem) {
        // Without a map nothing is drawn or recorded. Missing coordinates fall back to 0.0, which
        // puts the marker at latitude 0, longitude 0, and a null drawable leaves the default
        // marker icon.
        val marker = map?.addMarker(MarkerOptions()
            .position(LatLng(vehicle.latitude ?: 0.0, vehicle.longitude ?: 0.0))
            .icon(vehicle.getVehicleDrawable(this)?.let(BitmapDescriptorFactory::fromBitmap))
            .title(vehicle.name)) ?: return
        // The tag carries the item back through OnMarkerClickListener, where its type picks the
        // vehicle path or the station path.
        marker.tag = vehicle
        vehicleMarkers[vehicle.uuid] = marker
    }

    /** A zone or geofence: a circle when it has a radius, else the polygon of its points. */
    private fun addArea(area: GeofencesItem) {
        // Each point is read as [latitude, longitude]; an area with no points gives an empty list.
        val points = area.points.orEmpty().map { LatLng(it[0], it[1]) }
        // The colour string is parsed as hex once the '#' is dropped, so "#3366FF" becomes
        // 0x3366FF. Its alpha byte is 0, so the next line must set an alpha before the fill can be
        // seen.
        val rgb = area.getGeoFencesColor(this, sessionManager.config).removePrefix("#").toLong(16).toInt()
        // Alpha 0x66 is 102 of 255, about 40 % opacity, so the map shows through the fill;
        // 0x3366FF becomes 0x663366FF.
        val fill = ColorUtils.setAlphaComponent(rgb, 0x66)
        // A radius picks a circle centred on the first point, with the radius in metres as
        // CircleOptions takes it; otherwise all the points form a polygon.
        val drawn = if (area.radius != null) {
            map?.addCircle(CircleOptions().center(points.first()).radius(area.radius).fillColor(fill).clickable(true))
        } else {
            map?.addPolygon(PolygonOptions().addAll(points).fillColor(fill).clickable(true))
        }
        // Both kinds of shape are clickable and tagged, so the click events can hand the area back
        // to showArea.
        drawn?.tag = area
    }

    /**
     * A tag that is not a GeofencesItem is ignored.
     */
    private fun showArea(area: Any?) {
        (area as? GeofencesItem)?.let {
            binding.customGeoFenceDetailsView.setDetails(it.name, it.description)
            binding.customGeoFenceDetailsView.visible()
        }
    }

    private fun showVehicle(vehicle: VehiclesItem) {
        selectedVehicle = vehicle
        // Reads the details that getVehicleDetails stored just before it posted this event. After
        // a reservation change it still holds the details fetched last.
        val details = viewModel.vehicleDetails.value
        with(binding.includeVehicles) {
            imgVehicle.setVehicleIcon(vehicle.vehicleType?.subType.orEmpty())
            txtVehicleName.text = vehicle.name
            // Battery is shown as a whole number, truncated, so 87.6 becomes 87; it shows 0 when
            // unknown.
            txtBattery.text = getString(R.string.Battery, vehicle.battery?.toInt() ?: 0)
            txtPrice.text = getString(R.string.Vehicle_Price, details?.unlockPrice, details?.minutePrice)
            // Uses the same test as toggleReservation: when the reservation has no rider uuid the
            // button reserves, otherwise it cancels.
            btnReserve.setText(if (vehicle.reservations?.riderUuid.isNullOrEmpty()) R.string.Reserve else R.string.Cancel_Reservation)
        }
        // Only one sheet is open at a time.
        stationSheet.state = BottomSheetBehavior.STATE_HIDDEN
        vehicleSheet.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun showStation(station: StationsItem) {
        binding.includeDockingLayout.txtStationName.text = station.name
        binding.includeDockingLayout.txtStationVehicles.text = getString(R.string.Station_Vehicles, station.availableVehicles ?: 0)
        vehicleSheet.state = BottomSheetBehavior.STATE_HIDDEN
        stationSheet.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun observeEvents() {
        // Each list that arrives is drawn onto the map as it stands, and addVehicle also records
        // every vehicle marker by uuid.
        viewModel.vehicles.observe(this) { it.forEach(::addVehicle) }
        viewModel.zones.observe(this) { it.forEach(::addArea) }
        viewModel.geofences.observe(this) { it.forEach(::addArea) }
        viewModel.stations.observe(this) { stations ->
            val icon = BitmapDescriptorFactory.fromBitmap(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.ic_station)!!.toBitmap())
            // One station bitmap is built per list and shared by all of its markers. Station
            // markers are tagged like vehicles but are not kept in vehicleMarkers.
            stations.forEach { station ->
                map?.addMarker(MarkerOptions().position(LatLng(station.latitude ?: 0.0, station.longitude ?: 0.0)).icon(icon).title(station.name))?.tag = station
            }
        }
        // Every view model event is handled here; an event not listed falls into the final empty
        // branch.
        viewModel.actionEvent.observe(this) { event ->
            when (event) {
                is MainViewModelEvent.OnMenuEvent -> binding.drawer.openDrawer(GravityCompat.START)
                is MainViewModelEvent.OnNotificationCloseEvent -> binding.includeNotification.isShowBanner = false
                is MainViewModelEvent.OnSignUpAccount, is MainViewModelEvent.OnMenuGetStartedEvent ->
                    startActivity(Intent(this, GetStartedActivity::class.java))
                is MainViewModelEvent.OnMenuShowProfile -> startActivity(Intent(this, ShowProfileActivity::class.java))
                is MainViewModelEvent.OnMenuSummary -> startActivity(Intent(this, SummaryActivity::class.java))
                is MainViewModelEvent.OnVerifyId -> viewModel.getVerification { verifyId.launch(Sdk.createLaunchIntent(this, it)) }
                is MainViewModelEvent.OnMenuSelectedEvent -> {
                    // The drawer closes before any navigation, so it is shut when the user comes
                    // back. A menu type that is not listed only closes it.
                    binding.drawer.closeDrawers()
                    when (event.type) {
                        ItemClickEnum.Help -> startActivity(Intent(this, HelpActivity::class.java))
                        ItemClickEnum.ReportIssue -> startActivity(Intent(this, ReportActivity::class.java))
                        ItemClickEnum.RideHistory -> startActivity(Intent(this, RideHistoryActivity::class.java))
                        ItemClickEnum.Fleet -> startActivity(Intent(this, FleetActivity::class.java))
                        ItemClickEnum.KeepVehicle -> startActivity(Intent(this, KeepVehicleActivity::class.java))
                        ItemClickEnum.RidePass -> startActivity(Intent(this, RidePassActivity::class.java))
                        ItemClickEnum.Payment -> startActivity(Intent(this, PaymentActivity::class.java))
                        ItemClickEnum.Wallet -> startActivity(Intent(this, WalletActivity::class.java))
                        ItemClickEnum.Promos -> startActivity(Intent(this, PromoActivity::class.java))
                        ItemClickEnum.ReferAndEarn -> startActivity(Intent(this, ReferAndEarnActivity::class.java))
                        ItemClickEnum.Transactions -> startActivity(Intent(this, TransactionHistoryActivity::class.java))
                        ItemClickEnum.DrinkDrive -> startActivity(Intent(this, DrinkDriveIntroActivity::class.java))
                        else -> {}
                    }
                }
                is MainViewModelEvent.OnGPSEvent -> centerOnRider()
                is MainViewModelEvent.OnMarkerClickListener -> when (val tag = event.marker.tag) {
                    is VehiclesItem -> viewModel.getVehicleDetails(tag)
                    is StationsItem -> showStation(tag)
                }
                is MainViewModelEvent.GetVehicleDetails -> showVehicle(event.vehicle)
                is MainViewModelEvent.OnResetVehicle -> {
                    // Drops the old marker, if there is one, then draws and shows the vehicle as
                    // the reservation call returned it, so the icon and the button text match its
                    // new state.
                    vehicleMarkers.remove(event.vehiclesItem.uuid)?.remove()
                    addVehicle(event.vehiclesItem)
                    showVehicle(event.vehiclesItem)
                }
                is MainViewModelEvent.OnRideAlarmError -> Toast.makeText(this, event.response, Toast.LENGTH_LONG).show()
                is MainViewModelEvent.OnDisableButton -> binding.includeVehicles.btnReserve.disableButton()
                is MainViewModelEvent.OnEnableButton -> binding.includeVehicles.btnReserve.enableButton()
                is MainViewModelEvent.OnPolygonSelect -> showArea(event.polygon.tag)
                is MainViewModelEvent.OnCircleSelect -> showArea(event.circle.tag)
                is MainViewModelEvent.CloseCustomGeofenceDetailsView -> binding.customGeoFenceDetailsView.gone()
                is MainViewModelEvent.OnBellClickListener -> viewModel.onBannerSelected(event.position)
                is MainViewModelEvent.OnNotificationItem -> {
                    // Kept so that the link button opens this banner's link.
                    selectedBanner = event.bannerData
                    binding.includeNotification.txtBannerTitle.text = event.bannerData.title
                    binding.includeNotification.txtBannerDescription.text = event.bannerData.description
                    // Setting the flag shows the banner; OnNotificationCloseEvent clears it.
                    binding.includeNotification.isShowBanner = true
                }
                is MainViewModelEvent.LiveRideCheck -> {
                    // Either part can be null, because the request behind it may have failed.
                    event.data.profile?.let { rider ->
                        binding.includeHome.imgProfile.setImageURI(rider.photo)
                        // The country name is found by matching the rider's dial code against the
                        // country list; with no match the text is left empty.
                        binding.includeHome.txtCountryName.text = CountryCode.all().find { it.dialCode == rider.countryCode }?.name
                    }
                    event.data.liveRide?.let {
                        // A live ride takes the rider straight to end ride, with the ride's
                        // details passed along.
                        startActivity(Intent(this, EndRideActivity::class.java).putExtra(BundleConstant.OBJ_RIDE_DETAILS, it))
                    }
                }
                is MainViewModelEvent.OnRideEvent -> startActivity(Intent(this,
                    if (sessionManager.isUserLogin()) ScanRideActivity::class.java else GetStartedActivity::class.java))
                is MainViewModelEvent.OnHelpEvent -> startActivity(Intent(this, HelpActivity::class.java))
                else -> {}
            }
        }
    }
}
