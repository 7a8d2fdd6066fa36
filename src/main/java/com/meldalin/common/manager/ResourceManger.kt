package com.meldalin.common.manager

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import androidx.core.content.ContextCompat
import com.meldalin.android.R

/**
 * Looks up the app's drawables (from res/drawable or res/raw) and colours.
 */
class ResourceManger(private val context: Context, private val sessionManager: SessionManager) {

    fun getThemeDrawable(id: Int): Drawable = ContextCompat.getDrawable(context, id)!!

    fun getThemeColor(id: Int): Int = ContextCompat.getColor(context, id)

    /** A layer-list whose layer [layerItemId] takes the theme's first colour. */
    fun getThemeDrawableByShapeId(drawableRes: Int, layerItemId: Int): Drawable =
        (getThemeDrawable(drawableRes).mutate() as LayerDrawable).apply {
            findDrawableByLayerId(layerItemId).setTint(getThemeColor(R.color.firstColor))
        }
}
