package com.meldalin.common.events

import com.meldalin.common.utility.locationhelper.GpsStatus
import com.meldalin.common.utility.locationhelper.PermissionStatus

sealed class RxBusEvent {
    /**
     * Internet connection, fine-location permission and GPS status, published together whenever
     * one of them changes.
     */
    data class InternetConnectionChange(
        val isConnected: Boolean?,
        val permissionStatus: PermissionStatus,
        val gpsStatus: GpsStatus
    ) : RxBusEvent()


    data class SelectStripeGPayMethod(val paymentMethodId: String?) : RxBusEvent()
    data class SelectCheckoutGPayMethod(val paymentMethodToken: String?) : RxBusEvent()
    data class OnGPayError(val message: String?) : RxBusEvent()
}
