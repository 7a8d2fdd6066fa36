package com.meldalin.common.manager

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/**
 * Looks up the app's drawables (from res/drawable or res/raw) and colours.
 */
class ResourceManger(private val context: Context, private val sessionManager: SessionManager) {

    fun getThemeDrawable(id: Int): Drawable = ContextCompat.getDrawable(context, id)!!

    fun getThemeColor(id: Int): Int = ContextCompat.getColor(context, id)
}
