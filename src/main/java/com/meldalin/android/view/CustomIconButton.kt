package com.meldalin.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView

/**
 * An icon that acts as a button, such as a screen's back arrow.
 */
class CustomIconButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    fun onClickListener(listener: View.OnClickListener?) {
        setOnClickListener(listener)
    }
}
