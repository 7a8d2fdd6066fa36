/*
 * Shows the support contact screen and turns its taps into email or dialer actions. init sets the
 * app bar title and the back button, and observeEvents loads the themed icons, binds the
 * configured support data and hides the phone row when no number exists. It then handles the
 * actions that ContactUsViewModel posts. Email and phone taps use the text currently shown in
 * txtEmail and txtPhoneNo, not the config directly.
 */
package com.meldalin.android.ui.main.menu.helpcenter.contactus

import com.meldalin.android.R
import com.meldalin.android.databinding.ActivityContactusBinding
import com.meldalin.android.utility.Helpers
import com.meldalin.common.extensions.gone
import com.meldalin.common.extensions.visible
import com.meldalin.common.ui.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class ContactUsActivity : Hilt_ContactUsActivity<ActivityContactusBinding, ContactUsViewModel>() {

    private val layoutId = R.layout.activity_contactus

    override fun getLayoutId(): Int = layoutId

    override fun init() {

        binding.includeAppbar.txtTitle.text =
            resources.getString(R.string.ContactUs_Title)

        binding.includeAppbar.btnBack.onClickListener {
            finish()
        }
    }

    override fun observeEvents() {

        binding.imgContactUs.setImageDrawable(res.getThemeDrawable(R.raw.contact_us_icon))
        binding.imgEmail.setImageDrawable(res.getThemeDrawable(R.drawable.ic_mail))
        binding.imgCall.setImageDrawable(res.getThemeDrawable(R.drawable.ic_call))

        // If the session has no config, the safe calls yield null and the binding receives null.
        binding.bean = sessionManager.config?.configuration?.support

        // The phone row is only shown when a support number is configured
        val contactNo = sessionManager.config?.configuration?.support?.supportPhone
        when {
            contactNo.isNullOrEmpty() -> binding.cellPhoneContact.gone()
            else -> { binding.cellPhoneContact.visible() }
        }

        // Back, email and phone are the three ContactUsContract cases, so this when covers every
        // event the view model posts.
        viewModel.actionEvent.observe(this) { action ->
            when (action) {

                is ContactUsContract.OnBackEvent -> finish()

                is ContactUsContract.OnEmailClickEvent -> {
                    // An empty address opens nothing; otherwise the compose screen opens with the
                    // fixed subject "Hello".
                    if (binding.txtEmail.text.isNotEmpty()) Helpers.openGmailCompose(binding.txtEmail.text.toString(), "Hello", this)
                }

                is ContactUsContract.OnPhoneClickEvent -> {
                    // The dialer opens only when the phone row shows a number, which matches the
                    // row being hidden for an empty config value.
                    if (binding.txtPhoneNo.text.isNotEmpty()) Helpers.openPhoneDialer(binding.txtPhoneNo.text.toString(), this)
                }
            }
        }
    }
}
