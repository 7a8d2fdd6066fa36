/*
 * Shows the splash layout for three seconds, then opens MainActivity and finishes. Before that it
 * copies query parameters from the launching intent's data URI into a bundle that it hands to the
 * application object. When a Firebase dynamic link resolves, it also stores that link's referral
 * code on the application object. For a logged-in session it starts payment setup. The dynamic
 * link lookup and the emulator check run asynchronously and do not delay the main screen, so
 * either may complete after it opens.
 */
package com.meldalin.android.ui.splash

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.bugfender.sdk.Bugfender
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.google.firebase.dynamiclinks.ktx.component1
import com.meldalin.android.MeldalinApp
import com.meldalin.android.R
import com.meldalin.android.ui.main.MainActivity
import com.meldalin.common.manager.PaymentManager
import com.meldalin.common.manager.SessionManager
import com.meldalin.common.utility.emulatordetector.EmulatorDetector
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppCompatActivity::class)
class SplashActivity : Hilt_SplashActivity() {

    @Inject
    lateinit var paymentManager: PaymentManager

    @Inject
    lateinit var sessionManager: SessionManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // Payment setup runs only for a logged-in session, and its callbacks are empty, so the
        // splash goes on whether or not it succeeds.
        if (sessionManager.isUserLogin()) {
            initStripe()
        }
        sessionManager.setAppVersion("2.10")
        sessionManager.setAppVersionCode("22")
        val uri = intent?.data
        val bundle = Bundle()
        // Without launch data the bundle stays empty, but it is still passed to the application at
        // the next step.
        if (uri != null) {
            Log.d("MyTag:", "intentUri:$uri")
            // An absent parameter is stored as null.
            bundle.putString("qrCode", uri.getQueryParameter("qrCode"))
            // With "?leapmobility=ride&action=pay" the action is "ride". With "?action=pay" it is
            // "pay". With neither parameter the action is null.
            if (uri.getQueryParameter("leapmobility") != null && uri.getQueryParameter(
                    "leapmobility"
                ) == "ride"
            ) {
                bundle.putString("action", "ride")
            } else {
                bundle.putString("action", uri.getQueryParameter("action"))
            }
        }
        FirebaseDynamicLinks.getInstance()
            .getDynamicLink(intent)
            .addOnSuccessListener { pendingDynamicLinkData: PendingDynamicLinkData? ->
                if (pendingDynamicLinkData != null) {
                    // component1 gives the link URI, which can be null, hence the safe call below.
                    val (deepLink) = pendingDynamicLinkData
                    val referCode = deepLink?.getQueryParameter("referral_code")
                    Log.e("MyTag", "referCode: $referCode")
                    // Only a non-null code is written, so a link without referral_code leaves any
                    // earlier value on the application untouched.
                    if (referCode != null) {
                        MeldalinApp.instance.referralCode = referCode
                    }
                }
            }
            .addOnFailureListener { e: Exception ->
                Log.d(
                    "mytag",
                    "getDynamicLink:onFailure",
                    e
                )
            }

        MeldalinApp.instance
            .setDeepLinkBundle(bundle)
        // Show the splash screen for three seconds before opening the main screen
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            // A splash that the user has left by back opens nothing.
            if (isFinishing) return@postDelayed
            val mainIntent = Intent(this, MainActivity::class.java)
            startActivity(mainIntent)
            finish()
        }, 3000)
        val detector = EmulatorDetector.Builder(this)
            .checkSensors()
            .checkProperties()
            .build()
        // lifecycleScope cancels this coroutine when the activity is destroyed, which finish()
        // causes, so a check still running after three seconds may never log.
        lifecycleScope.launch { runEmulatorCheck(detector) }
    }

    /**
     * The verdict is only logged; it does not hold the splash or the main screen.
     */
    private suspend fun runEmulatorCheck(detector: EmulatorDetector) {
        Bugfender.d("EmulatorCheck", "verdict: ${detector.check()}")
    }

    private fun initStripe() {
        paymentManager.paymentInit({ }, {
        })
    }
}
