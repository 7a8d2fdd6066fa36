/*
 * Takes a new password and sends the rider back to login. The view model turns button presses into
 * events. On submit, the activity checks the mandatory field and leaves only if it passes.
 */
package com.meldalin.android.ui.newpassword

import android.content.Intent
import com.meldalin.android.R
import com.meldalin.android.databinding.ActivityNewPasswordBinding
import com.meldalin.android.ui.login.LoginActivity
import com.meldalin.common.ui.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

/** Takes the new password, then returns to the login form. */
@AndroidEntryPoint(BaseActivity::class)
class NewPasswordActivity : Hilt_NewPasswordActivity<ActivityNewPasswordBinding, NewPasswordViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_new_password

    override fun init() {
        binding.edtInputPassword.setFieldMandatory(true)
    }

    override fun observeEvents() {
        viewModel.actionEvent.observe(this) { event ->
            when (event) {
                is NewPasswordViewContract.OnBackEvent -> finish()
                is NewPasswordViewContract.OnSubmitEvent -> {
                    if (binding.edtInputPassword.validate()) {
                        // With CLEAR_TOP, a login activity already in the task is reused and the
                        // screens above it are closed, rather than a new login being stacked.
                        startActivity(Intent(this, LoginActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
                        finish()
                    }
                }
            }
        }
    }
}
