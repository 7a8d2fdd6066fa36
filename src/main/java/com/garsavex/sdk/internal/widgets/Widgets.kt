package com.garsavex.sdk.internal.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.garsavex.R
import com.garsavex.sdk.internal.ResourcesProvider
import com.garsavex.sdk.internal.ViewDependencies
import java.util.Locale

/** A line of a list of steps, with a mark for its state. Built while a scope is pushed. */
class ProgressItem(context: Context) : TextView(context) {
    private val resourcesProvider = ResourcesProvider(context, ViewDependencies.scope.appConfig())

    fun setProgress(state: State) =
        setCompoundDrawablesRelativeWithIntrinsicBounds(resourcesProvider.getDrawable(state.icon), null, null, null)

    enum class State(@DrawableRes val icon: Int) { DONE(R.drawable.vrff_ic_done) }
}

/** The help line. */
class InfoView(context: Context, attrs: AttributeSet?) : TextView(context, attrs) {
    fun setup(resourcesProvider: ResourcesProvider, onClick: () -> Unit) {
        setTextColor(resourcesProvider.colors().linkColor())
        setOnClickListener { onClick() }
    }
}

/** A button that may stay disabled after a click, while its action loads, until [reset]. */
class ActionButton(context: Context, attrs: AttributeSet?) : Button(context, attrs) {
    fun setLabel(label: CharSequence, locale: Locale) {
        text = label.toString().uppercase(locale)
    }

    fun setAction(showLoader: Boolean, onClick: () -> Unit) = setOnClickListener {
        isEnabled = !showLoader
        onClick()
    }

    fun reset() {
        isEnabled = true
    }
}
