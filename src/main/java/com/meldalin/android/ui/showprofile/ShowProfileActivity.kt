/*
 * Loads the rider's profile, fills the screen from it, and keeps a copy both in rider and in the
 * session. Actions from the view model drive the rest. Edit opens the edit screen with that copy
 * and reloads when it returns. Delete logs out and restarts at the main screen. Resend shows a
 * sheet whose Resend button calls back onItemClick, which asks the view model to send the link.
 */
package com.meldalin.android.ui.showprofile

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import com.meldalin.android.BundleConstant
import com.meldalin.android.R
import com.meldalin.android.databinding.ActivityShowProfileBinding
import com.meldalin.android.ui.editprofile.EditProfileActivity
import com.meldalin.android.ui.main.MainActivity
import com.meldalin.android.utility.ProfileTypeEnum
import com.meldalin.common.extensions.gone
import com.meldalin.common.extensions.visible
import com.meldalin.common.repository.response.Rider
import com.meldalin.common.ui.BaseActivity
import com.meldalin.common.utility.DataStatus
import dagger.hilt.android.AndroidEntryPoint

/**
 * The rider's profile as the server has it, with edit, a new verification link for an
 * unverified email, and account deletion.
 */
@AndroidEntryPoint(BaseActivity::class)
class ShowProfileActivity : Hilt_ShowProfileActivity<ActivityShowProfileBinding, ShowProfileViewModel>(),
    VerificationSendBottomSheet.ItemClickListener {

    /**
     * Last loaded profile; it stays null until the first load succeeds, so an edit or a resend
     * before then passes null.
     */
    private var rider: Rider? = null

    /**
     * Reloads the profile whatever the edit screen returns, so saved changes show here.
     */
    private val editProfile = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        viewModel.getProfile()
    }

    override fun getLayoutId(): Int = R.layout.activity_show_profile

    override fun init() {
        binding.includeAppbar.setTitle(getString(R.string.Profile_Title))
        viewModel.getProfile()
    }

    override fun observeEvents() {
        viewModel.actionEvent.observe(this) { event ->
            when (event) {
                is ShowProfileViewContract.OnBackEvent -> finish()
                is ShowProfileViewContract.OnEditProfile -> {
                    // The edit screen gets a nested Bundle under the OBJ_UPDATE_PROFILE_TYPE
                    // extra, holding the source FROM_SHOW_PROFILE and the cached rider.
                    val profile = Bundle()
                    profile.putSerializable(BundleConstant.OBJ_UPDATE_PROFILE_TYPE, ProfileTypeEnum.FROM_SHOW_PROFILE)
                    profile.putParcelable(BundleConstant.OBJ_SHOW_PROFILE_DETAILS, rider)
                    editProfile.launch(Intent(this, EditProfileActivity::class.java).putExtra(BundleConstant.OBJ_UPDATE_PROFILE_TYPE, profile))
                }
                is ShowProfileViewContract.OnDeleteAccount -> viewModel.deleteProfile()
                is ShowProfileViewContract.OnResendVerification -> VerificationSendBottomSheet(this).apply {
                    arguments = bundleOf(BundleConstant.OBJ_MSG to rider?.email)
                }.show(supportFragmentManager, "VerificationSendBottomSheet")
            }
        }

        viewModel.callGetProfile.observe(this) {
            // A failed or empty answer leaves both the screen and the cached rider as they were.
            val profile = it.data?.data?.riderDetails ?: return@observe
            rider = profile
            sessionManager.setRiderData(profile)
            binding.txtName.text = profile.fullName
            binding.txtEmail.text = profile.email
            // Nulls drop out before the join, so a missing code gives just the number with no
            // leading space.
            binding.txtPhone.text = listOfNotNull(profile.countryCode, profile.phone).joinToString(" ")
            binding.imgProfile.setImageURI(profile.photo)
            // The resend link shows only for an unverified, non-empty email.
            if (profile.isEmailVerified == 0 && !profile.email.isNullOrEmpty()) binding.txtResendVerification.visible()
            else binding.txtResendVerification.gone()
        }

        viewModel.callDeleteProfile.observe(this) {
            // Only success is handled; any other status leaves the screen open.
            if (it.status == DataStatus.SUCCESS) {
                appLogout()
                // The new-task and clear-task flags empty the back stack, so back cannot return to
                // this profile.
                startActivity(Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                finish()
            }
        }
    }

    override fun onItemClick(item: String?) {
        viewModel.resendVerification(item)
    }
}
