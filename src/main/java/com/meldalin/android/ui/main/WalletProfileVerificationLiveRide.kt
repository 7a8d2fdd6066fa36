package com.meldalin.android.ui.main

import com.meldalin.common.repository.response.Ride
import com.meldalin.common.repository.response.Rider

/**
 * The rider's profile and live ride as found when the main screen starts.
 */
data class WalletProfileVerificationLiveRide(val profile: Rider?, val liveRide: Ride?)
