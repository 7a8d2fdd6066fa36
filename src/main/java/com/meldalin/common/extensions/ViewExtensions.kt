package com.meldalin.common.extensions

import android.view.View

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.inVisible() {
    visibility = View.INVISIBLE
}

fun View.enable() {
    isEnabled = true
}

fun View.disable() {
    isEnabled = false
}

/** An enabled button is drawn at full strength. */
fun View.enableButton() {
    isEnabled = true
    alpha = 1f
}

/** A disabled button takes no clicks and is drawn faded. */
fun View.disableButton() {
    isEnabled = false
    alpha = 0.5f
}

@JvmName("visibleOf")
fun visible(view: View) = view.visible()

@JvmName("goneOf")
fun gone(view: View) = view.gone()

@JvmName("enableButtonOf")
fun enableButton(view: View) = view.enableButton()

@JvmName("disableButtonOf")
fun disableButton(view: View) = view.disableButton()
