/*
 * Runs a sign-up screen where the user enters an email or a phone number, depending on
 * viewModel.checkUserRegisterByEmail(), ticks a terms checkbox and submits. init styles the button
 * and checkbox, focuses the field for the active mode and fills in the dial code. observeEvents
 * sends view-model events to validation, the country picker or registration, and on a successful
 * response opens VerificationActivity. countryCodeModel is state shared by all of these: setData
 * fills it, the login handler and callRegisterApi read its dial code, and moveToNextActivity adds
 * the OTP time and contact before handing it on. isGetStartedApiCall limits sending to one request
 * per response.
 */
package com.meldalin.android.ui.getstarted

import android.content.Intent
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.text.method.LinkMovementMethod
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.meldalin.android.BundleConstant
import com.meldalin.android.MeldalinApp
import com.meldalin.android.R
import com.meldalin.android.databinding.ActivityGetstartedBinding
import com.meldalin.android.extenstion.setTermsServiceAndPolicyNew
import com.meldalin.android.model.CountryCode
import com.meldalin.android.ui.countrypicker.CountryPickerActivity
import com.meldalin.android.ui.verification.VerificationActivity
import com.meldalin.android.utility.Helpers
import com.meldalin.android.utility.ProfileTypeEnum
import com.meldalin.android.view.MultiClickTextView
import com.meldalin.common.extensions.disableButton
import com.meldalin.common.extensions.enable
import com.meldalin.common.extensions.enableButton
import com.meldalin.common.manager.SessionManager
import com.meldalin.common.repository.request.RegisterReqModel
import com.meldalin.common.ui.BaseActivity
import com.meldalin.common.utility.DataStatus
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class GetStartedActivity : Hilt_GetStartedActivity<ActivityGetstartedBinding, GetStartedViewModel>(),
    MultiClickTextView.OnGoNavigator {

    /**
     * Mutable selection shared across the screen; observeEvents and moveToNextActivity change its
     * fields in place rather than copying it.
     */
    private var countryCodeModel: CountryCode = CountryCode()
    /**
     * True means a registration request may be sent. callRegisterApi sets it to false when it
     * sends, and the response observer sets it back to true.
     */
    private var isGetStartedApiCall: Boolean = true
    /**
     * Registered as a property initializer so the launcher exists before the activity starts, as
     * the Activity Result API requires. Only RESULT_OK with a non-null CountryCode extra replaces
     * the selection; a cancel or a missing extra keeps the previous country.
     */
    private val startActivityForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            val data = result.data
            // This local shadows the field; setData is what stores it.
            val countryCodeModel = data?.getParcelableExtra<CountryCode>(BundleConstant.OBJ_COUNTRY)
            if (countryCodeModel != null) {
                setData(countryCodeModel)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_getstarted
    }

    override fun init() {
        binding.btnLogIn.background = res.getThemeDrawable(R.drawable.button_bg)
        binding.btnLogIn.setTextColor(res.getThemeColor(R.color.buttonTitleColor))
        // Two layers: the unchecked square at the bottom and the check mark on top. setLayerInset
        // uses pixels, so the mark is inset 4 px left and right and 6 px top and bottom inside the
        // square.
        val drawables = arrayOf<Drawable>(
            res.getThemeDrawable(R.drawable.ic_square_unchecked),
            res.getThemeDrawable(R.drawable.ic_radio_check)
        )
        val layerDrawable = LayerDrawable(drawables)
        layerDrawable.setLayerInset(0, 0, 0, 0, 0)
        layerDrawable.setLayerInset(1, 4, 6, 4, 6)
        // StateListDrawable uses the first entry whose states match, so a checked box shows the
        // layered image. A pressed but unchecked box also shows it, and any unpressed, unchecked
        // box falls through to the plain square.
        val states = StateListDrawable()
        states.addState(intArrayOf(android.R.attr.state_checked), layerDrawable)
        states.addState(intArrayOf(android.R.attr.state_pressed), layerDrawable)
        states.addState(
            intArrayOf(-android.R.attr.state_pressed),
            res.getThemeDrawable(R.drawable.ic_square_unchecked)
        )

        binding.chkBoxUrl.buttonDrawable = states
        val bundle = intent.extras?.getBundle(BundleConstant.OBJ_LOGIN_TYPE)

        val loginType = bundle?.getString(BundleConstant.OBJ_LOGIN_TYPE).toString()

        if (loginType == "Simple") {
        }

        // Only the field for the active registration mode gets focus and the mandatory flag.
        if (viewModel.checkUserRegisterByEmail()) {
            binding.txtInputEmail.childEditText?.requestFocus()
            binding.txtInputEmail.setFieldMandatory(true)
        } else {
            binding.txtInputPhone.childEditText?.requestFocus()
            binding.txtInputPhone.setFieldMandatory(true)
        }

        // setData ignores null, so without a specific country the field keeps the default
        // CountryCode().
        setData(viewModel.specificCountry)
        setSpanText()
        // The button starts disabled, and the checkbox listener below enables or disables it on
        // each change of the tick.
        binding.btnLogIn.disableButton()


        binding.chkBoxUrl.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.btnLogIn.enableButton()
            } else {
                binding.btnLogIn.disableButton()
            }
        }

    }

    /**
     * Spannable text with different colors
     */


    private fun setSpanText() {
        val loginType = viewModel.txtHaveAccount.value.toString()
        val termsOfService = getString(R.string.Terms_SubText)
        val termsServiceUrl =
            sessionManager.getTermsServicePrivacyUrl(SessionManager.UrlTypeEnum.ServiceAgreement.name)
        var RiderAgreement: String? = null

        // The service-agreement link is offered only when a URL is configured for it; otherwise
        // RiderAgreement stays null and is passed as the second link.
        if (termsServiceUrl.isNotEmpty()) {
            RiderAgreement = getString(R.string.Service_Agreement_SubText)
        }
        val privacyPolicy = getString(R.string.Policy_SubText)

        val strServiceAgrrement= getString(R.string.Service_Agreement_SubText)

        // The phrase is removed together with its leading comma and space, ignoring case. For
        // example, "A, B and C", where B is the agreement text, becomes "A and C".
        val finalText = if(RiderAgreement == null) {
            loginType.replace(", $strServiceAgrrement", "", ignoreCase = true)
        } else {
            loginType
        }

        // The stripped text is written back to the view model, so a later call starts from it.
        // Running the removal again changes nothing.
        viewModel.txtHaveAccount.value = finalText    // making final link text



        // Clickable spans in a TextView get taps only when a LinkMovementMethod is set.
        binding.txtHaveAccount.movementMethod = LinkMovementMethod.getInstance()
        binding.txtHaveAccount.setTermsServiceAndPolicyNew(
            this, // navigator
            finalText,      // full text
            termsOfService, // spannable link 1
            RiderAgreement,    // spannable link 2
            privacyPolicy,       // spannable link 3
            ContextCompat.getColor(this, R.color.colorTextSecondary) // text color
        )
    }


    /**
     * A null argument changes nothing. A non-null one becomes the shared selection, and the phone
     * field shows its flag and dial code.
     */
    private fun setData(countryCode: CountryCode?) {
        countryCode?.let {
            this.countryCodeModel = it
            binding.txtInputPhone.setPhoneNumberFlag(countryCode.flag)
            binding.txtInputPhone.phoneCode = countryCode.dialCode.toString()
        }
    }

    override fun observeEvents() {

        viewModel.actionEvent.observe(this) { event: GetStartedViewModelEvent ->
            when (event) {
                is GetStartedViewModelEvent.OnBackEvent -> finish()
                is GetStartedViewModelEvent.OnLogInEvent -> {
                    // Validation failures send nothing, and while a request is in flight the guard
                    // blocks repeat submissions.
                    if (viewModel.checkUserRegisterByEmail()) {
                        if (binding.txtInputEmail.validate()) {
                            if (isGetStartedApiCall) callRegisterApi()
                        }
                    } else {
                        if (binding.txtInputPhone.validatePhoneNumber(countryCodeModel)) {
                            if (isGetStartedApiCall) {
                                // The dial code shown in the field is copied into the shared model
                                // because callRegisterApi reads it from there.
                                countryCodeModel.dialCode = binding.txtInputPhone.phoneCode
                                callRegisterApi()
                            }
                        }
                    }
                }
                is GetStartedViewModelEvent.OnPrefixTextEvent -> callCountrySelection()
            }
        }

        // Each branch below re-enables the button and resets the guard so the user can submit
        // again.
        viewModel.callBackUserRegister.observe(this) {
            when (it?.status) {
                DataStatus.SUCCESS -> {
                    val data = it.data
                    if (null != data) {
                        val registerResponse = data.data
                        // The OTP interval is null when the payload or its field is absent, and it
                        // is passed on as null.
                        moveToNextActivity(registerResponse?.otpIntervalTime?.toLong())

                        binding.btnLogIn.enable()
                        isGetStartedApiCall = true
                    }
                }

                DataStatus.ERROR, DataStatus.EXCEPTION -> {
                    binding.txtInputPhone.setErrorMessage(it.errorMessage.toString())
                    binding.btnLogIn.enable()
                    isGetStartedApiCall = true
                }

                else -> {
                    // The safe call covers a null resource as well as any status other than those
                    // above.
                    binding.txtInputPhone.setErrorMessage(it?.errorMessage.toString())
                    binding.btnLogIn.enable()
                    isGetStartedApiCall = true
                }
            }
        }


    }


    /**
     * Fills only the contact fields for the active mode. A referral code is added when the app
     * holds one.
     */
    private fun callRegisterApi() {
        val model = RegisterReqModel()
        if (viewModel.checkUserRegisterByEmail()) {
            model.email = binding.txtInputEmail.text
        } else {
            model.phone_country_code=countryCodeModel.dialCode.toString()
            model.phone_number = binding.txtInputPhone.text
        }
        MeldalinApp.instance.referralCode?.let { model.referralCode = it }
        // Without a network nothing is sent and the guard stays true.
        if (isNetworkAvailable()) {
            // Clearing the guard as the request goes makes repeated login events send no second
            // registration until a response arrives and sets it back to true.
            isGetStartedApiCall = false
            viewModel.userRegister(model)
        }
    }

    /**
     * Puts the OTP time and the entered contact into the shared model, then sends it to
     * VerificationActivity with the profile type. This activity is not finished, so going back
     * returns here.
     */
    private fun moveToNextActivity(otpGapTime: Long?) {
        val country = Bundle()
        countryCodeModel.otpTime = otpGapTime
        if (viewModel.checkUserRegisterByEmail()) {
            countryCodeModel.emailID = binding.txtInputEmail.text
            country.putSerializable(BundleConstant.OBJ_UPDATE_PROFILE_TYPE, ProfileTypeEnum.FROM_EMAIL)
            country.putParcelable(BundleConstant.OBJ_COUNTRY_MODEL, countryCodeModel)
            startActivity(Intent(this, VerificationActivity::class.java).apply { putExtras(country) })
        } else {
            countryCodeModel.mobileNo = binding.txtInputPhone.text
            country.putParcelable(BundleConstant.OBJ_COUNTRY_MODEL, countryCodeModel)
            country.putSerializable(BundleConstant.OBJ_UPDATE_PROFILE_TYPE, ProfileTypeEnum.FROM_MOBILE)
            startActivity(Intent(this, VerificationActivity::class.java).apply { putExtras(country) })
        }
    }

    /**
     * The chosen country comes back through the startActivityForResult callback.
     */
    private fun callCountrySelection() {
        startActivityForResult.launch(Intent(this, CountryPickerActivity::class.java))
    }

    /**
     * Each link callback opens a web view with the sessionManager URL for its enum name and a
     * matching title. The string argument is not used.
     */
    override fun onTermsOfService(string: String) {

        Helpers.navigateWebView (
            sessionManager.getTermsServicePrivacyUrl(SessionManager.UrlTypeEnum.TermsCondition.name),
            resources.getString(R.string.Terms_SubText),
            this
        )
    }

    override fun onRiderAgreement(string: String) {
        Helpers.navigateWebView (
            sessionManager.getTermsServicePrivacyUrl(SessionManager.UrlTypeEnum.ServiceAgreement.name),
            resources.getString(R.string.Service_Agreement_SubText),
            this
        )
    }

    override fun onPrivacyPolicy(string: String) {
        Helpers.navigateWebView (
            sessionManager.getTermsServicePrivacyUrl(SessionManager.UrlTypeEnum.PrivacyPolicy.name),
            resources.getString(R.string.Policy_SubText),
            this
        )
    }
}
