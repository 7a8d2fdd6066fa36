package com.meldalin.android.view

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * The app's web view, with JavaScript on for the pages it shows.
 */
class AdvancedWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WebView(context, attrs) {

    init {
        settings.javaScriptEnabled = true
    }
}
