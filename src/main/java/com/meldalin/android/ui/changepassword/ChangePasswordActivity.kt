/*
 * Change-password screen: the view model turns back and save taps into one-shot events, and the
 * activity answers them. init marks both fields mandatory. Save makes no server call here; it only
 * closes the screen once both fields pass validate().
 */
package com.meldalin.android.ui.changepassword

import com.meldalin.android.R
import com.meldalin.android.databinding.ActivityChangePasswordBinding
import com.meldalin.common.ui.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

/** The current and the new password; both must be filled in, the new one six characters long. */
@AndroidEntryPoint(BaseActivity::class)
class ChangePasswordActivity : Hilt_ChangePasswordActivity<ActivityChangePasswordBinding, ChangePasswordViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_change_password

    override fun init() {
        binding.includeAppbar.setTitle(getString(R.string.Change_Password))
        binding.edtCurrentPassword.setFieldMandatory(true)
        binding.edtNewPassword.setFieldMandatory(true)
    }

    override fun observeEvents() {
        viewModel.actionEvent.observe(this) { event ->
            when (event) {
                is ChangePasswordViewContract.OnBackEvent -> finish()
                is ChangePasswordViewContract.OnSaveEvent -> {
                    // The && short-circuits: when the current password fails, the new one is not
                    // validated at all, and the screen stays open.
                    if (binding.edtCurrentPassword.validate() && binding.edtNewPassword.validate()) finish()
                }
            }
        }
    }
}
