package com.meldalin.android.ui.main

/**
 * The rider's live ride as found when the main screen starts.
 */
class WalletProfileVerificationLiveRide
