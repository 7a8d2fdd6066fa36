package com.meldalin.android.utility

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import androidx.core.content.ContextCompat
import com.meldalin.android.BundleConstant
import com.meldalin.android.R
import com.meldalin.android.ui.main.menu.helpcenter.HelpWebActivity

object Helpers {

    fun isNetworkAvailable(context: Context): Boolean {
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        return connectivity.getNetworkCapabilities(connectivity.activeNetwork)
            ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
    }

    /** The battery icon for a charge in percent: full, half or low. */
    fun getBatteryImage(battery: Double?, context: Context): Drawable? =
        ContextCompat.getDrawable(context, when {
            (battery ?: 0.0) > 60 -> R.drawable.ic_battery_full
            (battery ?: 0.0) > 20 -> R.drawable.ic_battery_half
            else -> R.drawable.ic_battery_low
        })

    fun dpToPx(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density).toInt()

    /** Opens a web page in the app's own web screen, under the given title. */
    fun navigateWebView(url: String, title: String, context: Context) {
        context.startActivity(Intent(context, HelpWebActivity::class.java).apply {
            putExtra(BundleConstant.OBJ_URL, url)
            putExtra(BundleConstant.OBJ_TITLE, title)
        })
    }

    /** Opens a new mail to the address in the rider's mail app. */
    fun openGmailCompose(email: String, subject: String, context: Context) {
        context.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email")).putExtra(Intent.EXTRA_SUBJECT, subject))
    }

    fun openPhoneDialer(phone: String, context: Context) {
        context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
    }

    /** The initials of the first two words of a name, as its round badge shows them. */
    fun createNameThumbnail(context: Context, name: String): CharSequence =
        name.split(" ").filter { it.isNotBlank() }.take(2).joinToString("") { it.take(1).uppercase() }
}
