/*
 * Shows the help center's entries from HelpViewModel and acts on the events a tap posts. Back and
 * close finish the screen. The FAQ entry opens the support FAQ address from the session
 * configuration, and each other entry starts its own screen.
 */
package com.meldalin.android.ui.main.menu.helpcenter

import android.content.Intent
import com.meldalin.android.R
import com.meldalin.android.databinding.ActivityMenuPageBinding
import com.meldalin.android.ui.main.menu.helpcenter.contactus.ContactUsActivity
import com.meldalin.android.ui.main.menu.helpcenter.mytickets.MyTicketsActivity
import com.meldalin.android.ui.main.menu.problemwithmypassride.ProblemWithMyPassRideActivity
import com.meldalin.android.ui.main.menu.reportissue.ReportActivity
import com.meldalin.android.utility.Helpers
import com.meldalin.common.extensions.visible
import com.meldalin.common.ui.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

/** The help center: the FAQ page, contact us, the rider's tickets and the report screens. */
@AndroidEntryPoint(BaseActivity::class)
class HelpActivity : Hilt_HelpActivity<ActivityMenuPageBinding, HelpViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_menu_page

    override fun init() {
        binding.includeAppbar.setTitle(getString(R.string.Menu_Help))
        binding.includeAppbar.onBackClickListener { viewModel.onBackPressed() }
        binding.rcvList.visible()
        binding.rcvList.adapter = viewModel.getAdapterEntries()
    }

    override fun observeEvents() {
        viewModel.actionEvent.observe(this) {
            // Each HelpViewContract event has a branch here; the FAQ address is empty when the
            // configuration, its support section or the link is missing.
            when (it) {
                is HelpViewContract.OnBackEvent, is HelpViewContract.OnCloseEvent -> finish()
                is HelpViewContract.OnFaqEvent -> Helpers.navigateWebView(
                    sessionManager.config?.configuration?.support?.faqUrl.orEmpty(), getString(R.string.Help_Faq), this
                )
                is HelpViewContract.OnContactUsEvent -> startActivity(Intent(this, ContactUsActivity::class.java))
                is HelpViewContract.OnMyTicketsEvent -> startActivity(Intent(this, MyTicketsActivity::class.java))
                is HelpViewContract.OnReportIssueEvent -> startActivity(Intent(this, ReportActivity::class.java))
                is HelpViewContract.OnPassRideProblemEvent -> startActivity(Intent(this, ProblemWithMyPassRideActivity::class.java))
            }
        }
    }
}
