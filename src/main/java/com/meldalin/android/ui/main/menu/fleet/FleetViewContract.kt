/*
 * The back event FleetViewModel posts; FleetActivity finishes on it.
 */
package com.meldalin.android.ui.main.menu.fleet

sealed class FleetViewContract {
    object OnBackEvent : FleetViewContract()
}
