/*
 * Shows a pre-ride safety web page and reports back to the calling screen whether the rider
 * consented. init styles the controls and configures the WebView with a JavaScript bridge. It then
 * reads the consent type and uuid from the ride's pre-ride URL into the view model and loads that
 * URL. Whenever a page finishes loading, an injected listener forwards the page's
 * 'consent_submitted' event to JavaScriptInterface, which passes a RideConsentRequest to the view
 * model. observeEvents turns the view model's action events into an activity result carrying
 * OBJ_IS_CHECK_URL and finishes, or shows an error dialog.
 */
package com.meldalin.android.ui.main.menu.drinkdrive.preridesafety

import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import android.net.Uri
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import com.meldalin.android.BundleConstant
import com.meldalin.android.R
import com.meldalin.android.databinding.ActivityPrerideSafetyBinding
import com.meldalin.android.extenstion.showErrorDialog
import com.meldalin.common.extensions.gone
import com.meldalin.common.extensions.visible
import com.meldalin.common.repository.request.RideConsentRequest
import com.meldalin.common.repository.response.Ride
import com.meldalin.common.ui.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class PreRideSafetyActivity:
    Hilt_PreRideSafetyActivity<ActivityPrerideSafetyBinding, PreRideSafetyViewModel>() {

    /**
     * Read once, on first access, from the launching intent; when the extra is absent it is null
     * and init skips URL parsing, visibility setup and page loading.
     */
    private val rideRequestDetails by lazy {
        intent.extras?.getParcelable<Ride>(BundleConstant.OBJ_RIDE_REQUEST_DETAILS)
    }

    override fun getLayoutId(): Int = R.layout.activity_preride_safety

    override fun init() {
        binding.btnContinue.background = res.getThemeDrawable(R.drawable.button_bg)
        binding.btnContinue.setTextColor(res.getThemeColor(R.color.buttonTitleColor))
        binding.progressBar.indeterminateDrawable.colorFilter = PorterDuffColorFilter(
            res.getThemeColor(R.color.firstColor),
            PorterDuff.Mode.SRC_ATOP
        )

        val layers = arrayOf(
            res.getThemeDrawable(R.drawable.ic_square_unchecked),
            res.getThemeDrawable(R.drawable.ic_radio_check)
        )

        // Layer 0 fills the whole bounds; layer 1 is inset 4 px left and right and 6 px top and
        // bottom, so the check mark sits inside the square.
        val layerDrawable = LayerDrawable(layers).apply {
            setLayerInset(0, 0, 0, 0, 0)
            setLayerInset(1, 4, 6, 4, 6)
        }

        // A StateListDrawable uses the first entry that matches, in the order added. A checked box
        // shows the layered drawable, and so does a pressed one. An unchecked box that is not
        // pressed falls through to the third entry and shows the empty square.
        val stateListDrawable = StateListDrawable().apply {
            addState(intArrayOf(android.R.attr.state_checked), layerDrawable)
            addState(intArrayOf(android.R.attr.state_pressed), layerDrawable)
            addState(intArrayOf(-android.R.attr.state_pressed), res.getThemeDrawable(R.drawable.ic_square_unchecked))
        }
        binding.chkBoxUrl.buttonDrawable = stateListDrawable

        binding.webView.apply {
            webViewClient = WebViewClient()
            settings.javaScriptEnabled = true
            settings.loadsImagesAutomatically = true
            settings.allowFileAccess = true
            scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.pluginState = WebSettings.PluginState.ON
            settings.mediaPlaybackRequiresUserGesture = false
            settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING

            // The name "JSInterface" must match the window.JSInterface object used by the script
            // injected in onPageFinished.
            binding.webView.addJavascriptInterface(JavaScriptInterface(viewModel), "JSInterface")
        }

        rideRequestDetails?.let {
            val preRideUrl = it.configurations?.preRideSafety?.preRideUrl
            viewModel.consentType = Uri.parse(preRideUrl).getQueryParameter("consent_type")
            viewModel.consentUuid = Uri.parse(preRideUrl).getQueryParameter("consent_uuid")

            // For this consent type the page submits consent itself, so the checkbox and continue
            // button are hidden and the title comes from displayText.
            if (viewModel.consentType == "preride_safety") {
                binding.chkBoxUrl.gone()
                binding.btnContinue.gone()
                binding.includeAppbar.setTitle(it.configurations?.preRideSafety?.displayText.toString())
            } else {
                binding.chkBoxUrl.visible()
                binding.btnContinue.visible()
            }

            binding.displayText = it.configurations?.preRideSafety?.displayText.toString()
            // Loaded only after the bridge is registered above, so the page can reach JSInterface.
            binding.webView.loadUrl(preRideUrl.toString())
        }

        // checkedValue mirrors the checkbox and is what the back and continue results return.
        binding.chkBoxUrl.setOnCheckedChangeListener { _, isChecked ->
            viewModel.checkedValue.value = isChecked
        }
    }

    override fun observeEvents() {
        // Back and continue return the checkbox state, while a successful consent request always
        // returns true regardless of the checkbox.
        viewModel.actionEvent.observe(this@PreRideSafetyActivity) {
            when (it) {
                is PreRideSafetyContract.OnBackEvent -> {
                    val intent = Intent()
                    intent.putExtra(BundleConstant.OBJ_IS_CHECK_URL, viewModel.checkedValue.value)
                    setResult(PRE_RIDE_SAFETY_DONE, intent)
                    finish()
                }
                is PreRideSafetyContract.OnContinue -> {
                    val intent = Intent()
                    intent.putExtra(BundleConstant.OBJ_IS_CHECK_URL, viewModel.checkedValue.value)
                    setResult(PRE_RIDE_SAFETY_DONE, intent)
                    finish()
                }
                is PreRideSafetyContract.OnConsentRequestSuccess -> {
                    val intent = Intent()
                    intent.putExtra(BundleConstant.OBJ_IS_CHECK_URL, true)

                    setResult(PRE_RIDE_SAFETY_DONE, intent)
                    finish()
                }
                is PreRideSafetyContract.OnConsentRequestError -> {
                    showErrorDialog(
                        this@PreRideSafetyActivity,
                        getString(R.string.Failed_Title),
                        it.error,
                        res
                    )
                }
            }
        }
    }

    // Back press is ignored on this screen.
    override fun onBackPressed() {
    }

    inner class WebViewClient : android.webkit.WebViewClient() {
        /**
         * Loading the URL here and returning true keeps every link inside this WebView instead of
         * handing it to another app.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            view.loadUrl(url)
            return true
        }

        /**
         * Runs after each page load, so the listener is registered again on every newly loaded
         * page.
         */
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            binding.progressBar.gone()
            binding.webView.evaluateJavascript("window.addEventListener('consent_submitted', function (e) { window.JSInterface.consentSubmitted(JSON.stringify(e.type)) });", null)
        }
    }

    class JavaScriptInterface(private val viewModel: PreRideSafetyViewModel) {

        @JavascriptInterface
        fun consentSubmitted(message: String) {
            // The event type passed in message is not used; the request is built from the
            // consentType and consentUuid parsed from the URL in init.
            viewModel.riderConsent(RideConsentRequest(consentType = viewModel.consentType, consentUuid = viewModel.consentUuid))
        }
    }

    companion object {
        /** What pre-ride safety returns when it closes; OBJ_IS_CHECK_URL says whether the rider agreed. */
        const val PRE_RIDE_SAFETY_DONE = 1001
    }
}
