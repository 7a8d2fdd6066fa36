/*
 * Forgot-password screen. Submit validates the mandatory phone field and, when it passes, opens
 * the new-password screen with the typed number under OBJ_PHONE_NUMBER. Back finishes.
 */
package com.meldalin.android.ui.forgotpassword

import android.content.Intent
import com.meldalin.android.BundleConstant
import com.meldalin.android.R
import com.meldalin.android.databinding.ActivityForgotPasswordBinding
import com.meldalin.android.ui.newpassword.NewPasswordActivity
import com.meldalin.common.ui.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

/** Asks for the phone number whose password is to be set anew. */
@AndroidEntryPoint(BaseActivity::class)
class ForgotPasswordActivity : Hilt_ForgotPasswordActivity<ActivityForgotPasswordBinding, ForgotPasswordViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_forgot_password

    override fun init() {
        binding.txtInputPhone.setFieldMandatory(true)
    }

    override fun observeEvents() {
        viewModel.actionEvent.observe(this) { event ->
            when (event) {
                is ForgotPasswordViewContract.OnBackEvent -> finish()
                is ForgotPasswordViewContract.OnSubmitEvent -> {
                    // A failing field stops here, so the new-password screen never opens without a
                    // valid number.
                    if (binding.txtInputPhone.validate()) {
                        // This screen is not finished, so going back from the new-password screen
                        // returns here.
                        startActivity(Intent(this, NewPasswordActivity::class.java)
                            .putExtra(BundleConstant.OBJ_PHONE_NUMBER, binding.txtInputPhone.text))
                    }
                }
            }
        }
    }
}
