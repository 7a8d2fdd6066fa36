/*
 * Lets a rider edit their name, email, phone, photo and email/SMS subscription switches, either
 * during onboarding or from the profile screen. The launching intent carries a profile type and
 * the current Rider, and setProfileData uses them to fill the form, lock verified fields and
 * decide whether back is allowed. View-model action events open the pickers and start saving:
 * updateUserProfile validates the fields for the configured registration type, updateProfile sends
 * only what changed, and on success verifyProfile asks for contact verification and then uploads
 * the photo or finishes. The camera, gallery and delete paths share photo state in mUri,
 * imagePathGallery and isDelete, and finishActivity returns imagePathGallery to the caller.
 */
package com.meldalin.android.ui.editprofile

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.StateListDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.meldalin.android.BundleAppConstant
import com.meldalin.android.BundleConstant
import com.meldalin.android.R
import com.meldalin.android.databinding.ActivityEditProfileBinding
import com.meldalin.android.model.CountryCode
import com.meldalin.android.ui.changepassword.ChangePasswordActivity
import com.meldalin.android.ui.countrypicker.CountryPickerActivity
import com.meldalin.android.ui.main.menu.keepvehicle.dialog.SuccessBottomSheetDialog
import com.meldalin.android.ui.onboarding.OnBoardingActivity
import com.meldalin.android.ui.showprofile.VerificationSendBottomSheet
import com.meldalin.android.utility.BottomSheetEnum
import com.meldalin.android.utility.ChangeProfileSelect
import com.meldalin.android.utility.Helpers
import com.meldalin.android.utility.OnBottomSheetClickListener
import com.meldalin.android.utility.ProfileTypeEnum
import com.meldalin.android.utility.S3ImageUploadTypeEnum
import com.meldalin.android.utility.UriHelper
import com.meldalin.android.utility.UserRegisterType
import com.meldalin.common.extensions.isArabic
import com.meldalin.common.extensions.toFlagEmoji
import com.meldalin.common.extensions.visible
import com.meldalin.common.extensions.gone
import com.meldalin.common.extensions.inVisible
import com.meldalin.common.extensions.enableButton
import com.meldalin.common.extensions.disableButton
import com.meldalin.common.manager.BackgroundCallManager
import com.meldalin.common.repository.request.UpdateProfileReqModel
import com.meldalin.common.repository.request.UploadImageRequest
import com.meldalin.common.repository.request.VerifyEmailRequest
import com.meldalin.common.repository.response.Rider
import com.meldalin.common.ui.BaseActivity
import com.meldalin.common.utility.DataStatus
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.Date
import javax.inject.Inject

/**
 * Hilt generates Hilt_EditProfileActivity as the superclass on top of BaseActivity, and the three
 * listener interfaces receive callbacks from the bottom sheets opened here.
 */
@AndroidEntryPoint(BaseActivity::class)
class EditProfileActivity : Hilt_EditProfileActivity<ActivityEditProfileBinding, EditProfileViewModel>(), VerificationSendBottomSheet.ItemClickListener,
    ChangeProfileBottomSheet.ItemClickListener,OnBottomSheetClickListener {

    override fun getLayoutId(): Int = R.layout.activity_edit_profile
    /**
     * Set once in setProfileData from the launch bundle. FROM_MOBILE, FROM_EMAIL and FROM_SOCIAL
     * make back do nothing and send the user to onboarding after a successful save.
     */
    private var enumType: ProfileTypeEnum?=null
    /**
     * The rider as passed in. updateProfile and verifyProfile compare the form against it to find
     * changed fields, and its verified flags decide whether the verification messages show.
     */
    private var objProfileModel: Rider? = null

    /**
     * Photo name the server returns after a save. uploadProfileImageOnS3 uploads only when this is
     * non-empty.
     */
    private var updatedProfileImageName: String? = null

    /**
     * Holds the local path of a picked or captured photo, the rider's existing photo value, or an
     * empty string when there is none or it was deleted. It is also the value returned to the
     * caller.
     */
    private var imagePathGallery: String = ""
    /**
     * True only for FROM_SHOW_PROFILE, where the switches follow the rider's saved subscription
     * flags.
     */
    private var isFromProfile: Boolean = false
    private var file: File? = null
    /**
     * Kept so that OnChangeProfile does not open a second sheet while one is visible.
     */
    var dialog: ChangeProfileBottomSheet? = null
    /**
     * Set by the delete option so that updateProfile sends an empty rider_photo. Without it, an
     * empty path sends no photo field at all.
     */
    private var isDelete: Boolean = false
    /**
     * Content URI of the latest camera capture. Together with imagePathGallery it tells the
     * change-photo sheet whether a photo is present.
     */
    private var mUri: Uri? = null
    // The photo state from before a camera capture, put back when the capture is cancelled.
    private var photoBeforeCapture: Pair<Uri?, String> = null to ""

    /**
     * Runs the photo upload in uploadProfileImageOnS3, and the activity finishes right after
     * starting it.
     */
    @Inject
    lateinit var backgroundCallManager: BackgroundCallManager

    /**
     * Themes the photo placeholder and the save button, mirrors the switches for Arabic, and loads
     * the profile before the switch listeners are attached.
     */
    override fun init() {
        with(binding) {
            imgProfile.background = res.getThemeDrawable(R.drawable.ic_user_add_profile)
            btnSaveChanges.background = res.getThemeDrawable(R.drawable.button_bg)
            btnSaveChanges.setTextColor(res.getThemeColor(R.color.buttonTitleColor))
            // In Arabic both switches are mirrored with scaleX -1 and the SMS switch is shifted
            // left by the _32sdp dimension. The switch paddings are chosen separately for each
            // direction.
            if(isArabic()){
                val smsSwitchShift: Float = resources.getDimension(R.dimen._32sdp)
                with(swSms){
                    switchPadding = Helpers.dpToPx(this@EditProfileActivity, resources.getDimension(R.dimen._2sdp).toInt())
                }
                with(swEmail){
                    switchPadding = Helpers.dpToPx(this@EditProfileActivity, resources.getDimension(R.dimen._0sdp).toInt())
                }
                swSms.translationX = -smsSwitchShift
                swSms.scaleX = -1f
                swEmail.scaleX = -1f
            } else {
                with(swSms){
                    switchPadding = Helpers.dpToPx(this@EditProfileActivity, resources.getDimension(R.dimen._16sdp).toInt())
                }
                with(swEmail){
                    switchPadding = Helpers.dpToPx(this@EditProfileActivity, resources.getDimension(R.dimen._13sdp).toInt())
                }
            }
            // Each switch gets its own StateListDrawable. A drawable instance keeps a single
            // current state, so one shared between both switches could show one switch's checked
            // state on the other.
            val smsThumb = StateListDrawable()
            smsThumb.addState(intArrayOf(android.R.attr.state_checked), res.getThemeDrawable(R.drawable.ic_switch_on))
            smsThumb.addState(intArrayOf(-android.R.attr.state_checked), res.getThemeDrawable(R.drawable.ic_switch_off))

            // Assign the StateListDrawable as the thumb drawable to each switch
            val emailThumb = StateListDrawable()
            emailThumb.addState(intArrayOf(android.R.attr.state_checked), res.getThemeDrawable(R.drawable.ic_switch_on))
            emailThumb.addState(intArrayOf(-android.R.attr.state_checked), res.getThemeDrawable(R.drawable.ic_switch_off))
            swEmail.thumbDrawable = emailThumb
            swSms.thumbDrawable = smsThumb
        }
        // Runs before the listeners below are attached, so switch changes made while loading do
        // not fire them. That is why setProfileData sets the message flags itself.
        setProfileData()
        connectionNotifier { _, _, _ -> }
        // A verified email never shows the verification message. Otherwise the message follows the
        // switch: turning email on for an unverified address shows it, and turning it off hides
        // it.
        binding.swEmail.setOnCheckedChangeListener { _, isChecked ->
            if(objProfileModel?.isEmailVerified == 1){
                binding.isShowEmailMessage  = false
            } else {
                binding.isShowEmailMessage  = isChecked
            }


        }
        // Same rule for SMS, keyed on the mobile-verified flag.
        binding.swSms.setOnCheckedChangeListener { _, isChecked ->
            // Handle the event when the switch state changes
            // isChecked will be true if the switch is checked/on; otherwise, it will be false.
            if(objProfileModel?.isMobileVerified == 1){
                binding.isShowPhoneMessage  = false
            } else {
                binding.isShowPhoneMessage  = isChecked
            }

        }
    }

    /**
     * Shows the app bar with a themed Skip button on its end side.
     */
    private fun setSkipButton(){
        binding.includeAppbar.visible()
        binding.includeAppbar.setEndButtonText(resources.getString(R.string.Skip))
        binding.includeAppbar.setRightButtonDrawableAndTextColor(res.getThemeDrawable(R.drawable.bg_skip_button),R.color.colorBlack)
    }

    /**
     * Routes view-model action events to screens, sheets and the save flow, and handles the
     * profile update result.
     */
    override fun observeEvents() {
        viewModel.actionEvent.observe(this) {
            when (it) {

                is EditProfileViewContract.OnBackEvent -> {
                    onBackPressed()
                }

                is EditProfileViewContract.OnPrefixTextEvent -> {
                    // The chosen country comes back through startActivityForResult, which updates
                    // the phone flag and dial code.
                    startActivityForResult.launch(Intent(getActivity(), CountryPickerActivity::class.java))
                }

                is EditProfileViewContract.OnResendEmail -> {
                    VerificationSendBottomSheet(this).show(supportFragmentManager, "VerificationSendBottomSheet")
                }

                is EditProfileViewContract.OnChangeProfile -> {
                    // A tap while the sheet is visible is ignored, so only one sheet is open at a
                    // time.
                    if(dialog?.isVisible == true){
                        return@observe
                    } else {
                        // The sheet gets true when there is a camera URI or a non-empty photo
                        // path, meaning a photo is currently set, and false otherwise.
                        dialog = if (mUri != null || imagePathGallery.isNotEmpty()) {
                            ChangeProfileBottomSheet(
                                this@EditProfileActivity,
                                true
                            ).apply { show(supportFragmentManager, "ChangeProfileBottomSheet") }
                        } else {
                            ChangeProfileBottomSheet(
                                this@EditProfileActivity,
                                false
                            ).apply { show(supportFragmentManager, "ChangeProfileBottomSheet") }
                        }
                    }
                }

                is EditProfileViewContract.OnChangePassword -> {
                    val intent = Intent(this, ChangePasswordActivity::class.java)
                    startActivity(intent)
                }

                is EditProfileViewContract.OnSaveChange -> {
                    updateUserProfile()
                }

                is EditProfileViewContract.OnVerifyEmailSuccess -> {
                    // After contact verification succeeds, the upload step runs again. It finishes
                    // the activity whether or not it uploads.
                    uploadProfileImageOnS3()
                }
            }

        }

        viewModel.callEditUserProfile.observe(this) { responseResource ->
            when (responseResource.status) {
                // On success the server's photo name is kept for the upload check, verification
                // and upload run (both paths end in finishActivity), and the returned rider is
                // stored in the session.
                DataStatus.SUCCESS -> {
                    updatedProfileImageName = responseResource.data?.data?.riderDetails?.photo
                    verifyProfile(responseResource.data?.data?.riderDetails)
                    responseResource.data?.data?.riderDetails?.let {
                        sessionManager.setRiderData(it)
                    }
                    // For onboarding types the user is marked logged in and sent to onboarding.
                    // finish() called in the steps above does not return from this method, so
                    // these lines still run.
                    if(enumType == ProfileTypeEnum.FROM_MOBILE || enumType == ProfileTypeEnum.FROM_SOCIAL || enumType == ProfileTypeEnum.FROM_EMAIL ){
                        sessionManager.setUserLogin(true)
                        val intent = Intent(this, OnBoardingActivity::class.java)
                        startActivity(intent)
                        finish()
                    }


                }
                // Re-enables the save button that updateProfile disabled, so the user can try
                // again.
                DataStatus.ERROR, DataStatus.EXCEPTION -> {
                    binding.btnSaveChanges.enableButton()
                    showSuccessAndFailDialog(false, "${responseResource.errorMessage}")
                }

                else -> {
                    // Any other status shows the generic failure message.
                    showSuccessAndFailDialog(false, BundleAppConstant.something_Went_Wrong)
                }
            }
        }
    }

    /**
     * Validates the fields required by the configured registration type before calling
     * updateProfile. A registration type matching none of the three branches does nothing.
     */
    private fun updateUserProfile() {
        when (sessionManager.config?.configuration?.registerBy) {
            // Name, email and phone must all validate, and the save goes ahead only when
            // isContainEmoji() returns true. Otherwise the invalid-name error is shown.
            UserRegisterType.EMAIL_AND_PHONE.getRegisterBy() -> {
                if (binding.txtInputName.validate() && binding.txtInputEmail.validate() && binding.txtInputPhone.validate()) {
                    if(binding.txtInputName.isContainEmoji()){
                        updateProfile()
                    } else {
                        binding.txtInputName.setErrorMessage(getString(R.string.Error_InvalidNameMessage))
                    }

                }
            }
            // Email registration: the email must validate, and the phone is checked only when the
            // SMS switch is on.
            UserRegisterType.EMAIL.getRegisterBy() -> {
                if (binding.txtInputEmail.validate()) {
                    if (binding.swSms.isChecked) {
                        if (binding.txtInputPhone.validate()) {
                            updateProfile()
                        }
                    } else
                        updateProfile()
                }
            }
            // Phone registration: the phone must validate. The email is validated when the email
            // switch is on or when any email text was typed, so an empty email with the switch off
            // is accepted.
            UserRegisterType.PHONE.getRegisterBy() -> {
                if(binding.txtInputPhone.validate()) {
                    if(binding.swEmail.isChecked){
                        if(binding.txtInputEmail.validate()){
                            updateProfile()
                        }
                    } else {
                        if(binding.txtInputEmail.text.isNotEmpty()){
                            if(binding.txtInputEmail.validate()){
                                updateProfile()
                            }
                        } else {
                            updateProfile()
                        }
                    }
                }
            }
        }
    }

    /**
     * Result of CountryPickerActivity. A cancelled result, or one without a CountryCode, leaves
     * the phone code unchanged.
     */
    private val startActivityForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            val selectedCountry = result.data?.getParcelableExtra<CountryCode?>(BundleConstant.OBJ_COUNTRY)
            selectedCountry?.let { setSelectedCountry(it) }
        }
    }

    /**
     * Asks for both read and write storage permission and opens the gallery only when they are
     * granted.
     */
    private fun requestStoragePermission() {
        requestPermission(
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ),
            true, {
                openGallery()

            }, {
                Log.d(javaClass.name, "Storage Permission Denied")
            }
        )
    }

    /**
     * Once camera permission is granted, creates an empty JPEG in the external cache, named by the
     * current time in milliseconds so each capture gets its own file.
     */
    private fun requestCameraPermission() {
        requestPermission(
            arrayOf(
                Manifest.permission.CAMERA
            ),
            true, {
                with(this) {
                    val photoFile = File(this.externalCacheDir, Date().time.toString() + ".jpeg")
                    // Removes any file with the same name so that createNewFile starts from an
                    // empty file.
                    if (photoFile.exists()) photoFile.delete()
                    photoFile.createNewFile()
                    val photoUri: Uri =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            FileProvider.getUriForFile(
                                this,
                                this.packageName + ".provider",
                                photoFile
                            )
                        } else {
                            Uri.fromFile(photoFile)
                        }
                    val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    // With EXTRA_OUTPUT the camera app writes the full image into photoFile
                    // instead of returning a thumbnail in the result.
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                    launchCapture(photoUri, intent, photoFile)
                }
            }, {
                Log.d(javaClass.name, "Camera Permission Denied")
            }
        )
    }

    /**
     * Shows SuccessBottomSheetDialog with a title and message passed through its arguments bundle.
     * Failures also carry the Cancel type.
     */
    private fun showSuccessAndFailDialog(isSuccess: Boolean, message: String?) {
        with(Bundle()) {
            putBoolean(BundleConstant.show_Indicator, false)
            if (isSuccess) {
                putString(BundleConstant.title, getString(R.string.Success_Title))
            } else {
                putString(BundleConstant.title, getString(R.string.Failed_Title))
                putString(BundleConstant.type, "Cancel")
            }
            putString(BundleConstant.message, message)
            SuccessBottomSheetDialog(this@EditProfileActivity)
                .apply {
                    // this@with is the Bundle being filled, not the dialog.
                    arguments = this@with
                    show(supportFragmentManager, tag)
                }

        }
    }

    /**
     * Saves the current photo pair, then points mUri and imagePathGallery at the new file before
     * launching. capturePhotos can then show the file on success and restore the saved pair on
     * cancel.
     */
    private fun launchCapture(photoUri: Uri, intent: Intent, file: File) {
        photoBeforeCapture = mUri to imagePathGallery
        mUri = photoUri
        imagePathGallery = file.absolutePath
        capturePhotos.launch(intent)
    }


    /**
     * On RESULT_OK the image is read from the mUri set in launchCapture. The background is cleared
     * so the placeholder does not show behind the photo.
     */
    private val capturePhotos = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            binding.imgProfile.background = null
            binding.imgProfile.setImageURI(mUri)
        } else {
            // A cancelled capture keeps the photo chosen earlier.
            mUri = photoBeforeCapture.first
            imagePathGallery = photoBeforeCapture.second
        }
    }

    private fun openGallery() {
        val photoPickerIntent = Intent(Intent.ACTION_GET_CONTENT)
        photoPickerIntent.type = "image/*"
        pickPhotos.launch(photoPickerIntent)
    }

    /**
     * Turns the returned content URI into a file path through UriHelper. A cancelled result, or a
     * device below KitKat, changes nothing.
     */
    private val pickPhotos = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val data = result.data
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    val imagePath = UriHelper.getPath(getActivity(), data?.data)
                    renderImage(imagePath)
                }
            }
        }

    /**
     * A null path returns early and leaves the previous photo and path untouched.
     */
    private fun renderImage(imagePath: String?) {
        if (imagePath == null) return
        with(File(imagePath)) {
            // Only the path is stored here, and mUri keeps any earlier camera URI.
            imagePathGallery = imagePath
            binding.imgProfile.background = null
            binding.imgProfile.setImageURI(Uri.fromFile(this))
        }
    }

    override fun onBottomSheetClick(itemClick: BottomSheetEnum, data: Any?) {

    }

    /**
     * Handles the change-photo sheet choice: gallery directly, camera after a permission request,
     * or delete.
     */
    override fun onItemClick(item: ChangeProfileSelect) {
        when (item) {
            ChangeProfileSelect.DEVICE_STORAGE -> {
                // The system picker needs no storage permission.
                openGallery()
            }

            ChangeProfileSelect.CAMERA -> {
                requestCameraPermission()
            }

            // Delete resets the view to the placeholder and clears both photo fields. isDelete
            // makes the next save send an empty photo name.
            ChangeProfileSelect.DELETE -> {
                binding.imgProfile.setImageURI("")
                binding.imgProfile.background = res.getThemeDrawable(R.drawable.ic_user_add_profile)
                imagePathGallery = ""
                mUri = null
                isDelete = true
            }

            else -> {}
        }
    }

    /**
     * Shows the chosen country's flag and stores its dial code as text in the phone field.
     */
    private fun setSelectedCountry(country: CountryCode) {
        binding.txtInputPhone.setPhoneNumberFlag(country.flag)
        binding.txtInputPhone.phoneCode = country.dialCode.toString()
    }

    /**
     * Reads the inner bundle stored under OBJ_UPDATE_PROFILE_TYPE. It must hold the
     * ProfileTypeEnum under that same key and the rider under OBJ_SHOW_PROFILE_DETAILS. Without
     * the outer bundle the form stays empty.
     */
    private fun setProfileData() {
        intent.extras?.getBundle(BundleConstant.OBJ_UPDATE_PROFILE_TYPE)?.let { bundle ->
            bundle.getSerializable(BundleConstant.OBJ_UPDATE_PROFILE_TYPE).also {
                // The stored value must be a ProfileTypeEnum for this cast to succeed.
                enumType = it as ProfileTypeEnum
            }
            when(enumType){
                // Onboarding from mobile or email hides the app bar and back button, shows the
                // profile details text and the notification section, and labels the save button
                // Continue.
                ProfileTypeEnum.FROM_MOBILE, ProfileTypeEnum.FROM_EMAIL -> {
                    binding.includeAppbar.setBackButtonVisibility(false)
                    binding.includeAppbar.gone()
                    binding.txtResendEmail.gone()
                    binding.btnBack.inVisible()
                    binding.txtProfileDetails.visible()
                    binding.lnrSendNotification.visible()
                    binding.btnSaveChanges.text = resources.getString(R.string.Generic_Continue)
                }
                ProfileTypeEnum.FROM_SOCIAL->{
                    binding.txtResendEmail.gone()
                }
                // Opened from the profile screen: back is shown, and isFromProfile makes the
                // switches follow the saved subscription flags further down.
                ProfileTypeEnum.FROM_SHOW_PROFILE->{
                    binding.includeAppbar.setBackButtonVisibility(true)
                    binding.txtResendEmail.gone()
                    binding.lnrSendNotification.visible()
                    isFromProfile = true


                }
                else->{}
            }
            objProfileModel = bundle.getParcelable(
                BundleConstant.OBJ_SHOW_PROFILE_DETAILS
            )

            // With a photo, its URI is shown and the placeholder is cleared in a posted task on
            // the next main-thread message. The photo value becomes imagePathGallery, and its
            // amazonaws.com check later keeps updateProfile and the upload from resending it.
            if (objProfileModel?.photo.isNullOrEmpty()) {
                binding.imgProfile.background = res.getThemeDrawable(R.drawable.ic_user_add_profile)
            } else {
                binding.imgProfile.setImageURI(objProfileModel?.photo)
                binding.imgProfile.post {
                    binding.imgProfile.background = null
                }
                imagePathGallery = objProfileModel?.photo!!
            }
            // Dial code fallback: the rider's country code, then the view model's specific country
            // dial code, then +1, with empty strings counted as missing. A rider with an empty
            // code and no specific country gets +1.
            val countryData = objProfileModel?.countryCode.takeIf { !it.isNullOrEmpty() } ?: viewModel.specificCountry?.dialCode.takeIf { !it.isNullOrEmpty() } ?: "+1"

            // The chosen code is matched against either the dial code or the region code of each
            // country in the list.
            val profileCountry =
                viewModel.getCountryCode(applicationContext)?.find { it.dialCode == countryData || it.regionCode == countryData }
            binding.txtInputName.setText(objProfileModel?.fullName.orEmpty())
            binding.txtInputEmail.setText(objProfileModel?.email.orEmpty())
            binding.txtInputPhone.setText(objProfileModel?.phone.orEmpty())

            binding.txtInputPhone.setPhoneNumberFlag(profileCountry?.regionCode?.toFlagEmoji().toString())
            binding.txtInputPhone.phoneCode = countryData

            // Lock the verified contact field depending on how the user registered
            if (sessionManager.config?.configuration?.registerBy == UserRegisterType.PHONE.getRegisterBy() && objProfileModel?.isMobileVerified == 1) {
                // Phone registration with a verified mobile turns SMS on and email off, and locks
                // the phone field, flag and text color.
                binding.swSms.isChecked = true
                binding.swEmail.isChecked = false
                binding.txtInputPhone.isEnabled = false
                binding.txtInputPhone.disableEditText()
                binding.txtInputPhone.flagView?.isEnabled = false
                binding.isShowPhoneMessage = false
                binding.txtInputPhone.setTextColor(ContextCompat.getColor(this, R.color.colorTextSecondary))
            }  else if (sessionManager.config?.configuration?.registerBy == UserRegisterType.EMAIL.getRegisterBy() && objProfileModel?.isEmailVerified == 1) {
                // Email registration with a verified email turns email on and SMS off, and
                // disables both the email field and its inner EditText.
                binding.swEmail.isChecked = true
                binding.swSms.isChecked = false
                binding.txtInputEmail.isEnabled = false
                binding.txtInputEmail.disableEditText()
                binding.txtInputEmail.childEditText!!.isEnabled = false
                binding.isShowEmailMessage = false
                binding.txtInputEmail.setEditTextColor(ContextCompat.getColor(this, R.color.colorTextSecondary))
            }  else if (sessionManager.config?.configuration?.registerBy == UserRegisterType.EMAIL_AND_PHONE.getRegisterBy()) {
                // Email-and-phone registration turns both switches on and locks the phone field
                // whatever the verification flags are.
                binding.swEmail.isChecked = true
                binding.swSms.isChecked = true
                binding.txtInputPhone.isEnabled = false
                binding.txtInputPhone.disableEditText()
                binding.txtInputPhone.flagView?.isEnabled = false
                binding.isShowPhoneMessage = false
                binding.txtInputPhone.setTextColor(ContextCompat.getColor(this, R.color.colorTextSecondary))
            }

            // From the profile screen the switches are reset to the subscription flags, overriding
            // the values set above. The warning shows for a subscribed but unverified contact, for
            // example isEmailSubscribed 1 with isEmailVerified 0.
            if(isFromProfile) {
                binding.swEmail.visible()
                binding.swEmail.isChecked = objProfileModel?.isEmailSubscribed == 1
                if(objProfileModel?.isEmailVerified != 1){
                    if(objProfileModel?.isEmailSubscribed == 1)
                        binding.isShowEmailMessage = true
                }

                binding.swSms.visible()
                binding.swSms.isChecked = objProfileModel?.isSmsSubscribed == 1
                if(objProfileModel?.isMobileVerified != 1){
                    if(objProfileModel?.isSmsSubscribed == 1)
                        binding.isShowPhoneMessage = true
                }

            }
        }


    }

    /**
     * Builds a request holding only the changed fields plus both subscription flags. Nothing
     * happens while offline.
     */
    private fun updateProfile() {
        if (isNetworkAvailable()) {
            val objUpdateProfileReqModel = UpdateProfileReqModel()

            val name = binding.txtInputName.childEditText?.text.toString()
            // An unchanged name stays unset, so the request leaves it out.
            if(name != objProfileModel?.fullName) {
                objUpdateProfileReqModel.full_name = name
            }

            // A path containing amazonaws.com is the existing remote photo and is not sent. A
            // local path sends only its file name, and an empty path sends an empty name only
            // after a delete.
            if (!imagePathGallery.contains("amazonaws.com")) {
                if (imagePathGallery.isNotEmpty()) {
                    objUpdateProfileReqModel.rider_photo = File(imagePathGallery).name
                } else {
                    if (isDelete) {
                        objUpdateProfileReqModel.rider_photo = ""
                    }
                }
            }
            val emailData = binding.txtInputEmail.childEditText?.text.toString()
            if(emailData != objProfileModel?.email) {
                objUpdateProfileReqModel.email = emailData
            }
            // Phone number and country code are sent together, and only when the number text
            // changed. A changed code with the same number is not sent.
            if(binding.txtInputPhone.text != objProfileModel?.phone) {
                objUpdateProfileReqModel.phone_number = binding.txtInputPhone.text
                objUpdateProfileReqModel.phone_country_code = binding.txtInputPhone.phoneCode
            }
            objUpdateProfileReqModel.is_email_subscribed = if(binding.swEmail.isChecked) 1 else 0
            objUpdateProfileReqModel.is_sms_subscribed = if(binding.swSms.isChecked) 1 else 0
            // Stays disabled until the result arrives. The error branch enables it again.
            binding.btnSaveChanges.disableButton()
            viewModel.updateUserProfile(objUpdateProfileReqModel)

        }

    }

    /**
     * Called on save success. It requests verification when a changed contact is reported
     * unverified by the server, then uploads if the server's photo differs from the original, and
     * otherwise finishes.
     */
    private fun verifyProfile(riderDetails: Rider?) {
        if((binding.txtInputEmail.childEditText?.text.toString() != objProfileModel?.email && riderDetails?.isEmailVerified == 0) ||
            (binding.txtInputPhone.text != objProfileModel?.phone && riderDetails?.isMobileVerified == 0)){
            // Each field is filled only when the server flags it unverified. A changed email
            // together with a verified phone sends only the email.
            with(VerifyEmailRequest()) {
                if( riderDetails?.isEmailVerified == 0)
                    email = binding.txtInputEmail.childEditText?.text.toString()
                if (riderDetails?.isMobileVerified == 0) {
                    phone_number = binding.txtInputPhone.text
                    phone_country_code = binding.txtInputPhone.phoneCode
                }
                viewModel.verifyEmail(this)
            }
        }
        // Any difference, including one side being null, takes the upload path, which finishes the
        // activity whether or not it uploads.
        if(riderDetails?.photo != objProfileModel?.photo){
            uploadProfileImageOnS3()
        } else {
            finishActivity()
        }
    }
    /**
     * Uploads only when the server returned a photo name and the path is a non-empty local file.
     * The upload uses the file's own name, the same name sent as rider_photo in updateProfile.
     */
    private fun uploadProfileImageOnS3() {
        if (!updatedProfileImageName.isNullOrEmpty() && imagePathGallery.isNotEmpty() && !imagePathGallery.contains(
                "amazonaws.com"
            )
        ) {
            with(UploadImageRequest()) {
                filename = File(imagePathGallery).name
                type = S3ImageUploadTypeEnum.PROFILE.imageType
                backgroundCallManager.getS3UploadAsync(this, File(imagePathGallery))
            }
            // Finishes right after handing the upload to backgroundCallManager, without waiting
            // for it.
            finishActivity()
        } else {
            finishActivity()
        }
    }

    /**
     * Back does nothing for the onboarding types. Otherwise the activity finishes with a result.
     */
    override fun onBackPressed() {
        if(enumType == ProfileTypeEnum.FROM_MOBILE || enumType == ProfileTypeEnum.FROM_SOCIAL || enumType == ProfileTypeEnum.FROM_EMAIL ){

        } else {
            finishActivity()
        }
    }

    /**
     * Sets RESULT_OK with Profile_Image set to imagePathGallery, which may be a local path, the
     * original photo value or an empty string.
     */
    private fun finishActivity() {
        val intent = Intent()
        intent.putExtra("Profile_Image", imagePathGallery)
        setResult(RESULT_OK, intent)
        finish()

    }

    override fun onItemClick(item: String?) {

    }

    /**
     * Builds a non-cancellable dialog from the dialog_docking_station layout that shows the
     * message and an OK button that dismisses it.
     */
    private fun showErrorDialog(title: String, errorMessage: String) {
        with(MaterialAlertDialogBuilder(this@EditProfileActivity, R.style.RoundedCornersDialog)) {
            val view = LayoutInflater.from(this@EditProfileActivity)
                .inflate(R.layout.dialog_docking_station, null, false)
            val imgClose = view.findViewById<ImageView>(R.id.imgClose)
            val txtTitle = view.findViewById<TextView>(R.id.txtTitle)
            val txtMessage = view.findViewById<TextView>(R.id.txtMessage)
            val btnOk = view.findViewById<MaterialButton>(R.id.btnOk)
            txtTitle.text = title
            txtMessage.text = errorMessage
            setView(view)
            val alertDialog = create()

            // Set background color to transparent
            alertDialog.window?.setBackgroundDrawable(ColorDrawable(0))

            // Set non-cancellable property
            alertDialog.setCancelable(false)
            // setLayout is called after show(), so the full-width size is applied to the shown
            // window.
            alertDialog.show()
            alertDialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // The close icon and the title set above are hidden, leaving only the message and the
            // OK button.
            imgClose.gone()
            txtTitle.gone()
            btnOk.visible()
            btnOk.setOnClickListener {
                alertDialog.dismiss()
            }
        }
    }

}
