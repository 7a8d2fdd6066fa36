/*
 * Builds a white details card in code: a vertical column holding a title and a description fills a
 * FrameLayout, and a close icon sits over the card's top end corner. Callers fill the texts with
 * setDetails and attach the close action with onCloseClickListener.
 */
package com.meldalin.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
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
        // The icon shows no text, so this string is what screen readers announce for the close
        // button.
        contentDescription = context.getString(R.string.Close)
    }
    private val txtTitle = AppCompatTextView(context).apply { setTextAppearance(android.R.style.TextAppearance_Medium) }
    private val txtDescription = AppCompatTextView(context)

    init {
        setBackgroundResource(R.color.colorWhite)
        // setPadding takes raw pixels, so this 32-pixel inset does not scale with screen density.
        setPadding(32, 32, 32, 32)
        addView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(txtTitle)
            addView(txtDescription)
        })
        // Added after the column, so it is drawn on top of it. END with no vertical gravity places
        // it at the top, on the right in left-to-right layouts and on the left in right-to-left
        // ones.
        addView(imgClose, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END))
    }

    /**
     * A null title or description leaves that line empty.
     */
    fun setDetails(title: String?, description: String?) {
        txtTitle.text = title
        txtDescription.text = description
    }

    fun onCloseClickListener(listener: View.OnClickListener?) {
        imgClose.setOnClickListener(listener)
    }
}
