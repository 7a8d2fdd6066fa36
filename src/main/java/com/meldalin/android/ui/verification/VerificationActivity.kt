/*
 * Verifies the OTP the rider received and finishes sign-in. init reads the address and the sign-up
 * source from the intent and starts the resend countdown. Verify and resend actions build login or
 * registration requests for either the email or the phone, never both. A successful login stores
 * the token and opens the profile editor when the rider has no name yet, or the main screen
 * otherwise. Each resend answer restarts the countdown with the server's interval.
 */
package com.meldalin.android.ui.verification

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import com.meldalin.android.BundleConstant
import com.meldalin.android.R
import com.meldalin.android.databinding.ActivityVerificationBinding
import com.meldalin.android.model.CountryCode
import com.meldalin.android.ui.editprofile.EditProfileActivity
import com.meldalin.android.ui.main.MainActivity
import com.meldalin.android.utility.ProfileTypeEnum
import com.meldalin.common.AppConstant
import com.meldalin.common.extensions.disableButton
import com.meldalin.common.extensions.enableButton
import com.meldalin.common.repository.request.LoginReqModel
import com.meldalin.common.repository.request.RegisterReqModel
import com.meldalin.common.repository.response.UserLoginResult
import com.meldalin.common.ui.BaseActivity
import com.meldalin.common.utility.DataStatus
import dagger.hilt.android.AndroidEntryPoint

/**
 * Checks the OTP sent to the rider's phone or email and logs in. A rider without a name yet goes
 * on to fill in the profile; everyone else to the map.
 */
@AndroidEntryPoint(BaseActivity::class)
class VerificationActivity : Hilt_VerificationActivity<ActivityVerificationBinding, VerificationViewModel>() {

    /**
     * Filled in init from the intent, or an empty CountryCode when the extra is missing.
     */
    private lateinit var countryCodeModel: CountryCode
    /**
     * Callers must put OBJ_UPDATE_PROFILE_TYPE in the intent, because the cast in init throws when
     * it is absent.
     */
    private lateinit var profileType: ProfileTypeEnum
    private var resendTimer: CountDownTimer? = null

    override fun getLayoutId(): Int = R.layout.activity_verification

    override fun init() {
        countryCodeModel = intent.getParcelableExtra(BundleConstant.OBJ_COUNTRY_MODEL) ?: CountryCode()
        profileType = intent.getSerializableExtra(BundleConstant.OBJ_UPDATE_PROFILE_TYPE) as ProfileTypeEnum
        binding.includeAppbar.setTitle(getString(R.string.Verification_Title))
        val sentTo = if (isByEmail()) countryCodeModel.emailID else "${countryCodeModel.dialCode} ${countryCodeModel.mobileNo}"
        binding.txtMessage.text = getString(R.string.Verification_Message, sentTo)
        binding.txtInputOtp.setFieldMandatory(true)
        // The first wait comes from the otpTime passed in with the address.
        startResendTimer(countryCodeModel.otpTime)
    }

    /**
     * Every source but FROM_EMAIL, including FROM_SOCIAL, is treated as a phone sign-in.
     */
    private fun isByEmail() = profileType == ProfileTypeEnum.FROM_EMAIL

    /** Resend is offered once the wait the server gave has passed. */
    private fun startResendTimer(seconds: Long?) {
        binding.txtResend.disableButton()
        // Cancelling first keeps two countdowns from writing the label at the same time.
        resendTimer?.cancel()
        // A null wait becomes 0 ms, so onFinish enables resend almost at once.
        resendTimer = object : CountDownTimer((seconds ?: 0) * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Adding one rounds up: with 29,400 ms left, 29,400 / 1000 + 1 shows 30 seconds.
                binding.txtResend.text = getString(R.string.Verification_ResendIn, millisUntilFinished / 1000 + 1)
            }

            override fun onFinish() {
                binding.txtResend.text = getString(R.string.Verification_Resend)
                binding.txtResend.enableButton()
            }
        }.start()
    }

    override fun observeEvents() {
        viewModel.actionEvent.observe(this) { event ->
            when (event) {
                is VerificationViewContract.OnBackEvent -> finish()
                is VerificationViewContract.OnVerifyEvent -> {
                    // The button stays disabled until the login answer arrives, so the same OTP
                    // cannot be sent twice.
                    if (binding.txtInputOtp.validate() && isNetworkAvailable()) {
                        binding.btnVerify.disableButton()
                        // Only one of phone or email is filled, as isByEmail decides; text that is
                        // not a whole number gives a null OTP.
                        viewModel.userLogin(LoginReqModel(
                            phone_country_code = if (isByEmail()) null else countryCodeModel.dialCode,
                            phone_number = if (isByEmail()) null else countryCodeModel.mobileNo,
                            email = if (isByEmail()) countryCodeModel.emailID else null,
                            otp = binding.txtInputOtp.text.toIntOrNull(),
                            device_id = AppConstant.deviceId
                        ))
                    }
                }
                is VerificationViewContract.OnResendEvent -> viewModel.resendOtp(RegisterReqModel(
                    email = if (isByEmail()) countryCodeModel.emailID else null,
                    phone_country_code = if (isByEmail()) null else countryCodeModel.dialCode,
                    phone_number = if (isByEmail()) null else countryCodeModel.mobileNo
                ))
            }
        }

        viewModel.callBackUserLogin.observe(this) {
            val result = it.data?.data
            // Success without data counts as failure: the error shows under the field and verify
            // is enabled again.
            if (it.status == DataStatus.SUCCESS && result != null) {
                onLoggedIn(result)
            } else {
                binding.txtInputOtp.setErrorMessage(it.errorMessage.toString())
                binding.btnVerify.enableButton()
            }
        }

        viewModel.callBackResend.observe(this) {
            if (it.status == DataStatus.SUCCESS) {
                // The server's otpIntervalTime sets the next wait; a missing value makes resend
                // available at once.
                startResendTimer(it.data?.data?.otpIntervalTime?.toLong())
            } else {
                binding.txtInputOtp.setErrorMessage(it.errorMessage.toString())
            }
        }
    }

    private fun onLoggedIn(result: UserLoginResult) {
        sessionManager.setToken(result.token)
        val rider = result.riderDetails
        // A null rider or an empty name sends the rider on to complete the profile.
        if (rider?.fullName.isNullOrEmpty()) {
            // The profile screen marks the rider logged in once the profile is saved.
            val profile = Bundle()
            profile.putSerializable(BundleConstant.OBJ_UPDATE_PROFILE_TYPE, profileType)
            profile.putParcelable(BundleConstant.OBJ_SHOW_PROFILE_DETAILS, rider)
            // Passes the sign-up source on, nested in a Bundle under the OBJ_UPDATE_PROFILE_TYPE
            // extra, the same way the profile screen does.
            startActivity(Intent(this, EditProfileActivity::class.java).putExtra(BundleConstant.OBJ_UPDATE_PROFILE_TYPE, profile))
        } else {
            // rider is non-null here, since a null rider takes the first branch.
            sessionManager.setRiderData(rider!!)
            sessionManager.setUserLogin(true)
            // Clearing the task means back cannot return to the sign-in screens.
            startActivity(Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        }
        finish()
    }

    override fun onDestroy() {
        // Stops the ticks from touching the views of a destroyed screen.
        resendTimer?.cancel()
        super.onDestroy()
    }
}
