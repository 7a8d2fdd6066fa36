/*
 * Defines the closed set of events the main screen's view model can receive, so a `when` over them
 * can be exhaustive. Objects stand for actions with no data, while data classes carry the map
 * shape, marker, vehicle, banner or list position that an action needs.
 */
package com.meldalin.android.ui.main

import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polygon
import com.meldalin.android.utility.ItemClickEnum
import com.meldalin.common.repository.response.BannersItem
import com.meldalin.common.repository.response.VehiclesItem

sealed class MainViewModelEvent {
    object OnSignUpAccount : MainViewModelEvent()
    object OnRideEvent : MainViewModelEvent()
    object OnMenuEvent : MainViewModelEvent()
    object OnMenuGetStartedEvent : MainViewModelEvent()
    object OnHelpEvent : MainViewModelEvent()
    object OnGPSEvent : MainViewModelEvent()
    /**
     * Callers that omit `position` get 8, but `type` has no default and must always be given.
     */
    data class OnMenuSelectedEvent(val position: Int = 8, val type: ItemClickEnum) : MainViewModelEvent()
    object OnMenuShowProfile : MainViewModelEvent()
    object OnMenuSummary : MainViewModelEvent()
    object OnVerifyId : MainViewModelEvent()
    data class OnBellClickListener(val position: Int) : MainViewModelEvent()
    /**
     * Holds the Google Maps `Marker` object itself rather than a copy of its fields.
     */
    data class OnMarkerClickListener(val marker: Marker) : MainViewModelEvent()
    data class LiveRideCheck(val data:WalletProfileVerificationLiveRide):MainViewModelEvent()
    data class OnNotificationItem(val bannerData: BannersItem):MainViewModelEvent()
    data class OnResetVehicle(val vehiclesItem: VehiclesItem):MainViewModelEvent()
    data class OnRideAlarmError(val response:String):MainViewModelEvent()
    data class OnPolygonSelect(val polygon: Polygon):MainViewModelEvent()
    data class OnCircleSelect(val circle: Circle):MainViewModelEvent()
    object CloseCustomGeofenceDetailsView:MainViewModelEvent()
    data class GetVehicleDetails(val vehicle:VehiclesItem):MainViewModelEvent()
    object OnNotificationCloseEvent:MainViewModelEvent()
    /**
     * `OnEnableButton` below is its counterpart; neither carries data.
     */
    object OnDisableButton:MainViewModelEvent()
    object OnEnableButton:MainViewModelEvent()
}
