package com.meldalin.android.ui.main.menu.ridepass.ridepassdetails

import androidx.appcompat.app.AppCompatActivity

class RidePassDetailsActivity : AppCompatActivity()
