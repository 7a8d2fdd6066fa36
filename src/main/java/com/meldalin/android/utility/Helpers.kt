package com.meldalin.android.utility

import android.content.Context
import android.content.Intent
import com.meldalin.android.BundleConstant
import com.meldalin.android.ui.main.menu.helpcenter.HelpWebActivity

object Helpers {

    fun dpToPx(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density).toInt()

    /** Opens a web page in the app's own web screen, under the given title. */
    fun navigateWebView(url: String, title: String, context: Context) {
        context.startActivity(Intent(context, HelpWebActivity::class.java).apply {
            putExtra(BundleConstant.OBJ_URL, url)
            putExtra(BundleConstant.OBJ_TITLE, title)
        })
    }
}
