package com.meldalin.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import com.meldalin.android.R

/**
 * The details card of a tapped geofence, with its close button.
 */
class CustomGeofenceDetailsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val imgClose = AppCompatImageView(context).apply {
        setImageResource(R.drawable.ic_close)
        contentDescription = context.getString(R.string.Close)
    }

    init {
        addView(imgClose, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END))
    }

    fun onCloseClickListener(listener: View.OnClickListener?) {
        imgClose.setOnClickListener(listener)
    }
}
