/*
 * Shows the login form and turns the view model's one-shot events into navigation. Each button
 * handler in the view model posts a LoginViewContract event, and observeEvents maps it to
 * finishing, opening the country picker, opening forgot password or going to get started. A
 * country picked in the picker comes back through the activity result launcher and sets the phone
 * field's dial-code prefix. init sets the same prefix when the view model already holds a country.
 */
package com.meldalin.android.ui.login

import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import com.meldalin.android.BundleConstant
import com.meldalin.android.R
import com.meldalin.android.databinding.ActivityLoginBinding
import com.meldalin.android.model.CountryCode
import com.meldalin.android.ui.countrypicker.CountryPickerActivity
import com.meldalin.android.ui.forgotpassword.ForgotPasswordActivity
import com.meldalin.android.ui.getstarted.GetStartedActivity
import com.meldalin.common.ui.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * The phone and password form. Riders are logged in by OTP, so a valid form goes on to get
 * started, where the OTP is sent.
 */
@AndroidEntryPoint(BaseActivity::class)
class LoginActivity : Hilt_LoginActivity<ActivityLoginBinding, LoginViewModel>() {

    /**
     * The result API needs the launcher registered before the activity starts, so it is created as
     * a field. A cancelled pick brings back no data or no country, and the prefix then stays as it
     * was.
     */
    private val countryPicker = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        result.data?.getParcelableExtra<CountryCode>(BundleConstant.OBJ_COUNTRY)?.let {
            binding.txtInputPhone.setPrefixText(it.dialCode.toString())
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_login

    override fun init() {
        // Both fields are marked mandatory so that validate() fails on them when they are left
        // empty.
        binding.txtInputPhone.setFieldMandatory(true)
        binding.txtInputPassword.setFieldMandatory(true)
        viewModel.specificCountry?.let { binding.txtInputPhone.setPrefixText(it.dialCode.toString()) }
    }

    override fun observeEvents() {
        viewModel.actionEvent.observe(this) { event ->
            when (event) {
                is LoginViewContract.OnBackEvent -> finish()
                is LoginViewContract.OnStartIconEvent -> countryPicker.launch(Intent(this, CountryPickerActivity::class.java))
                is LoginViewContract.OnForgotPasswordEvent -> startActivity(Intent(this, ForgotPasswordActivity::class.java))
                is LoginViewContract.OnLogInEvent -> {
                    // The && stops at the phone field, so the password is only validated, and its
                    // error only shown, once the phone passes.
                    if (binding.txtInputPhone.validate() && binding.txtInputPassword.validate()) {
                        startActivity(Intent(this, GetStartedActivity::class.java))
                    }
                }
                is LoginViewContract.OnSignUpEvent -> startActivity(Intent(this, GetStartedActivity::class.java))
            }
        }
    }
}
