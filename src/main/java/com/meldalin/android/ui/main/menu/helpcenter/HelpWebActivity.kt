/*
 * Shows a web page whose title and address come from OBJ_TITLE and OBJ_URL, each empty when
 * missing, with a progress bar while a page loads.
 */
package com.meldalin.android.ui.main.menu.helpcenter

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import com.meldalin.android.BundleConstant
import com.meldalin.android.R
import com.meldalin.android.databinding.ActivityWebviewBinding
import com.meldalin.common.extensions.gone
import com.meldalin.common.extensions.visible
import com.meldalin.common.ui.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

/** A web page in the app, with the title and address its caller gives. */
@AndroidEntryPoint(BaseActivity::class)
class HelpWebActivity : Hilt_HelpWebActivity<ActivityWebviewBinding, HelpViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_webview

    override fun init() {
        binding.includeAppbar.setTitle(intent.getStringExtra(BundleConstant.OBJ_TITLE).orEmpty())
        binding.webView.webViewClient = object : WebViewClient() {
            // Every page start shows the bar and every finish hides it, so redirects and links
            // inside the page show it again.
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) = binding.progressBar.visible()

            override fun onPageFinished(view: WebView?, url: String?) = binding.progressBar.gone()
        }
        binding.webView.loadUrl(intent.getStringExtra(BundleConstant.OBJ_URL).orEmpty())
    }

    override fun observeEvents() {
        viewModel.actionEvent.observe(this) {
            // Shares HelpViewModel; only back and close finish this screen, and other events are
            // ignored.
            when (it) {
                is HelpViewContract.OnBackEvent, is HelpViewContract.OnCloseEvent -> finish()
                else -> {}
            }
        }
    }
}
