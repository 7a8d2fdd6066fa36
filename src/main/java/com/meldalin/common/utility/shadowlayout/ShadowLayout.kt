package com.meldalin.common.utility.shadowlayout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The frame around an icon. */
class ShadowLayout(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
