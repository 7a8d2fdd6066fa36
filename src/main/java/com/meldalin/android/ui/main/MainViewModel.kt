/*
 * Backs the map home screen. It loads configuration, map data, banners, profile and live ride from
 * the remote repository, and it turns user actions into one-shot MainViewModelEvent values that
 * MainActivity handles. Map lists and vehicle details are LiveData that the activity observes and
 * draws; everything else goes through actionEvent. Click handlers use postValue, while repository
 * callbacks set actionEvent.value directly, which LiveData allows only on the main thread. The
 * activity reads the configuration stored in the session when it colours areas, which is why
 * getMapData runs after getSystemConfiguration.
 */
package com.meldalin.android.ui.main

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.meldalin.android.BuildConfig
import com.meldalin.android.R
import com.meldalin.android.adapter.MenuAdapter
import com.meldalin.android.adapter.NotificationAdapter
import com.meldalin.android.extenstion.safeCall
import com.meldalin.common.manager.FirebaseManager
import com.meldalin.common.manager.MeldalinLocationManager
import com.meldalin.common.manager.ResourceManger
import com.meldalin.common.manager.SessionManager
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polygon
import com.meldalin.common.repository.RemoteRepository
import com.meldalin.common.repository.request.CommonRequest
import com.meldalin.common.repository.request.GetVehiclesDetailsRequest
import com.meldalin.common.repository.request.GetVehiclesRequest
import com.meldalin.common.repository.request.RideReqModel
import com.meldalin.common.repository.request.RideReserveRequest
import com.meldalin.common.repository.request.SystemConfigurationRequest
import com.meldalin.common.repository.response.GeofencesItem
import com.meldalin.common.repository.response.StationsItem
import com.meldalin.common.repository.response.VehicleData
import com.meldalin.common.repository.response.VehiclesItem
import com.meldalin.common.repository.request.UserVerification
import com.meldalin.common.ui.BaseViewModel
import com.meldalin.common.utility.Result
import com.meldalin.common.utility.SingleLiveEvent
import com.meldalin.common.utility.message
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class MainViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val sessionManager: SessionManager,
    private val firebaseManager: FirebaseManager,
    private val remoteRepository: RemoteRepository,
    private val res: ResourceManger,
    private val meldalinLocationManager: MeldalinLocationManager
) : BaseViewModel() {

    val actionEvent: SingleLiveEvent<MainViewModelEvent> = SingleLiveEvent()

    val isShowGps = MutableLiveData(true)

    /**
     * The version label is built once, from the build's version name.
     */
    val versionName = MutableLiveData(context.getString(R.string.Version_Name, BuildConfig.VERSION_NAME))

    /**
     * A banner tap comes back as a position, and onBannerSelected resolves it to an item.
     */
    val adapterNotification = NotificationAdapter { actionEvent.postValue(MainViewModelEvent.OnBellClickListener(it)) }

    val vehicles = MutableLiveData<List<VehiclesItem>>()
    val zones = MutableLiveData<List<GeofencesItem>>()
    val geofences = MutableLiveData<List<GeofencesItem>>()
    val stations = MutableLiveData<List<StationsItem>>()
    /**
     * The details fetched last, which MainActivity.showVehicle reads for the unlock and minute
     * prices.
     */
    val vehicleDetails = MutableLiveData<VehicleData>()

    val menuAdapter = MenuAdapter { position, type ->
        actionEvent.postValue(MainViewModelEvent.OnMenuSelectedEvent(position, type))
    }

    /** Loads the system configuration (support contacts, register mode, links, area colours) into the session; [onAnswered] follows. */
    fun getSystemConfiguration(onAnswered: () -> Unit) {
        // onAnswered runs on success and failure alike, so the map still loads, using whatever
        // configuration the session already held.
        remoteRepository.getSystemConfiguration(SystemConfigurationRequest()).safeCall {
            if (it is Result.Success) sessionManager.config = it.data.data
            onAnswered()
        }
    }

    /** Opens an ID verification session; [onSession] gets its URL. */
    fun getVerification(onSession: (String) -> Unit) {
        remoteRepository.getVerification(UserVerification()).safeCall {
            // A failed call or a missing URL does nothing, and the verification flow is not
            // opened.
            if (it is Result.Success) it.data.data?.sessionUrl?.let(onSession)
        }
    }

    /** The rider's last known position, refreshed. */
    fun currentLatLng(): LatLng? {
        // The refresh is requested first and the stored location is read afterwards; the result is
        // null when no location is known.
        meldalinLocationManager.onCurrentLocationUpdate()
        return meldalinLocationManager.currentLocation?.let { LatLng(it.latitude, it.longitude) }
    }

    /** The vehicles, zones, geofences and stations around the rider's last known location. */
    fun getMapData() {
        val location = meldalinLocationManager.currentLocation
        // With no known location the request carries null coordinates.
        val request = GetVehiclesRequest(location?.latitude, location?.longitude)
        // The four requests run independently. Each list is replaced only on success, and a null
        // list becomes empty so that observers still get a value.
        remoteRepository.getVehicles(request).safeCall { if (it is Result.Success) vehicles.value = it.data.data?.vehicles.orEmpty() }
        remoteRepository.getZones(request).safeCall { if (it is Result.Success) zones.value = it.data.data?.zones.orEmpty() }
        remoteRepository.getGeofences(request).safeCall { if (it is Result.Success) geofences.value = it.data.data?.geofences.orEmpty() }
        remoteRepository.getStations(request).safeCall { if (it is Result.Success) stations.value = it.data.data?.stations.orEmpty() }
    }

    /** The signed-in rider's profile and live ride, checked when the map opens. */
    fun checkLiveRide() {
        // The live ride request is made only after the profile answers, so one event carries both.
        // A failed request leaves its part null, and the event is still sent.
        remoteRepository.getProfile().safeCall { profile ->
            val rider = (profile as? Result.Success)?.data?.data?.riderDetails
            // The rider is stored in the session before the event goes out, so screens opened from
            // that event can read it.
            rider?.let { sessionManager.setRiderData(it) }
            remoteRepository.liveRides().safeCall { live ->
                val ride = (live as? Result.Success)?.data?.data?.ride
                actionEvent.value = MainViewModelEvent.LiveRideCheck(WalletProfileVerificationLiveRide(rider, ride))
            }
        }
    }

    fun getBanners() {
        remoteRepository.getBanners(CommonRequest()).safeCall {
            // On failure the adapter keeps the items it already had.
            if (it is Result.Success) adapterNotification.items = it.data.data?.banners.orEmpty()
        }
    }

    fun onBannerSelected(position: Int) {
        // getOrNull ignores a position that no longer exists, for example after the list has been
        // replaced.
        adapterNotification.items.getOrNull(position)?.let { actionEvent.postValue(MainViewModelEvent.OnNotificationItem(it)) }
    }

    fun onMarkerClick(marker: Marker) {
        actionEvent.postValue(MainViewModelEvent.OnMarkerClickListener(marker))
    }

    fun onPolygonClick(polygon: Polygon) {
        actionEvent.postValue(MainViewModelEvent.OnPolygonSelect(polygon))
    }

    fun onCircleClick(circle: Circle) {
        actionEvent.postValue(MainViewModelEvent.OnCircleSelect(circle))
    }

    fun getVehicleDetails(vehicle: VehiclesItem) {
        remoteRepository.getVehiclesDetails(GetVehiclesDetailsRequest(vehicle.uuid)).safeCall {
            // On failure nothing is shown.
            val details = (it as? Result.Success)?.data?.data ?: return@safeCall
            // Stored before the event goes out, so showVehicle reads these details.
            vehicleDetails.value = details
            // The server's copy of the vehicle is preferred, and the tapped vehicle is the
            // fallback.
            actionEvent.value = MainViewModelEvent.GetVehicleDetails(details.vehicle ?: vehicle)
        }
    }

    /** Reserves a free vehicle, or cancels the rider's reservation of it. */
    fun toggleReservation(vehicle: VehiclesItem) {
        // The button stays disabled until either call answers, which blocks a second tap.
        actionEvent.value = MainViewModelEvent.OnDisableButton
        val request = RideReserveRequest(vehicle.uuid)
        // Re-enables the button on success and on failure; only a returned vehicle triggers the
        // redraw.
        val done = { updated: VehiclesItem? ->
            actionEvent.value = MainViewModelEvent.OnEnableButton
            updated?.let { actionEvent.value = MainViewModelEvent.OnResetVehicle(it) }
        }
        // A reservation with no rider uuid means the vehicle is free, so the call reserves it. For
        // example, null reservations go to rideReserve, and any other case cancels.
        if (vehicle.reservations?.riderUuid.isNullOrEmpty()) {
            remoteRepository.rideReserve(request).safeCall { done((it as? Result.Success)?.data?.data?.vehicle) }
        } else {
            remoteRepository.rideCancelReserve(request).safeCall { done((it as? Result.Success)?.data?.data?.vehicle) }
        }
    }

    fun ringAlarm(vehicle: VehiclesItem) {
        remoteRepository.rideAlarm(RideReqModel(vehicleUuid = vehicle.uuid)).safeCall {
            // Only failures are reported; a success shows nothing.
            if (it !is Result.Success) actionEvent.value = MainViewModelEvent.OnRideAlarmError(it.message.toString())
        }
    }

    fun onHelpEvent() {
        actionEvent.postValue(MainViewModelEvent.OnHelpEvent)
    }

    fun onCloseCustomGeofenceDetailsView() {
        actionEvent.postValue(MainViewModelEvent.CloseCustomGeofenceDetailsView)
    }

    fun onSignUpAccount() {
        actionEvent.postValue(MainViewModelEvent.OnSignUpAccount)
    }

    fun onMenuClickAccount() {
        actionEvent.postValue(MainViewModelEvent.OnMenuEvent)
    }

    fun onGPSClickEvent() {
        actionEvent.postValue(MainViewModelEvent.OnGPSEvent)
    }

    fun onRideEvent() {
        actionEvent.postValue(MainViewModelEvent.OnRideEvent)
    }

    fun onMenuGetStartedEvent() {
        actionEvent.postValue(MainViewModelEvent.OnMenuGetStartedEvent)
    }

    fun onVerifyId() {
        actionEvent.postValue(MainViewModelEvent.OnVerifyId)
    }

    fun onMenuShowProfile() {
        actionEvent.postValue(MainViewModelEvent.OnMenuShowProfile)
    }

    fun onMenuSummary() {
        actionEvent.postValue(MainViewModelEvent.OnMenuSummary)
    }

    fun onNotificationClose() {
        actionEvent.postValue(MainViewModelEvent.OnNotificationCloseEvent)
    }
}
