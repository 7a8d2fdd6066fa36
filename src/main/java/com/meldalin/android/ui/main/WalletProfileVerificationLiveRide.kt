package com.meldalin.android.ui.main

import com.meldalin.common.repository.response.LiveRideData

/**
 * The rider's live ride as found when the main screen starts.
 */
data class WalletProfileVerificationLiveRide(val liveRide: LiveRideData?)
