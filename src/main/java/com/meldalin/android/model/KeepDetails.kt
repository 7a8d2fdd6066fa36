package com.meldalin.android.model

import android.content.Context
import com.meldalin.android.R
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** A vehicle reservation: pickup location, pickup and return times (epoch milliseconds). */
data class KeepDetails(var pickupLocation: String? = null, var pickupTime: Long = 0, var returnTime: Long = 0) : Serializable {

    companion object {
        /** The labelled time, such as "Pickup: Fri 3 May 2030 10:00". */
        fun format(context: Context, label: Int, millis: Long): String = context.getString(
            R.string.Keep_At, context.getString(label), SimpleDateFormat("EEE d MMM yyyy HH:mm", Locale.getDefault()).format(Date(millis))
        )
    }
}
