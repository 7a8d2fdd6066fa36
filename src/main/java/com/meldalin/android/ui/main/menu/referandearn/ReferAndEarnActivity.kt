/*
 * Shows the rider's referral code with a share button. init takes the code from a ReferralPromo in
 * the launch bundle, and if there is none it asks ReferAndEarnViewModel to generate one. The
 * generated code reaches the same showCode through the observer. The share button stays hidden
 * until a code is shown.
 */
package com.meldalin.android.ui.main.menu.referandearn

import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.meldalin.android.BundleConstant
import com.meldalin.android.R
import com.meldalin.android.databinding.ActivityMenuPageBinding
import com.meldalin.android.extenstion.safeCall
import com.meldalin.common.extensions.visible
import com.meldalin.common.manager.SessionManager
import com.meldalin.common.model.BaseResponseData
import com.meldalin.common.repository.RemoteRepository
import com.meldalin.common.repository.request.CommonRequest
import com.meldalin.common.repository.response.GenerateReferralData
import com.meldalin.common.repository.response.ReferralPromo
import com.meldalin.common.ui.BaseActivity
import com.meldalin.common.ui.BaseViewModel
import com.meldalin.common.utility.Resource
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/** The referral code, from the promos screen or else the API, to share. */
@AndroidEntryPoint(BaseActivity::class)
class ReferAndEarnActivity : Hilt_ReferAndEarnActivity<ActivityMenuPageBinding, ReferAndEarnViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_menu_page

    override fun init() {
        binding.includeAppbar.setTitle(getString(R.string.Menu_ReferAndEarn))
        binding.includeAppbar.onBackClickListener { finish() }
        // The text is set now, but only showCode makes the button visible.
        binding.btnPrimary.setText(R.string.Refer_Share)
        val promo = intent.getBundleExtra(BundleConstant.OBJ_PROMO_REFER_CODE)?.getParcelable<ReferralPromo>(BundleConstant.OBJ_PROMO_REFER_CODE)
        // The call runs when the promo, its referral or its code is null. showCode returns Unit,
        // so the call never runs once a code is shown.
        promo?.referral?.referralCode?.let(::showCode) ?: viewModel.generateReferralCode()
    }

    override fun observeEvents() {
        // A failed or empty response shows nothing, and the header and button stay hidden.
        viewModel.callReferralCode.observe(this) { it.data?.data?.referralCode?.let(::showCode) }
    }

    private fun showCode(code: String) = with(binding) {
        txtHeader.text = code
        txtHeader.visible()
        btnPrimary.visible()
        btnPrimary.setOnClickListener {
            // A plain-text send intent with the code placed in the Refer_ShareText string, offered
            // through a chooser with no title.
            val share = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, getString(R.string.Refer_ShareText, code))
            startActivity(Intent.createChooser(share, null))
        }
    }
}

class ReferAndEarnViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val remoteRepository: RemoteRepository,
    private val sessionManager: SessionManager
) : BaseViewModel() {

    /**
     * Filled by generateReferralCode and wrapped by Resource.from.
     */
    val callReferralCode = MutableLiveData<Resource<BaseResponseData<GenerateReferralData>>>()

    fun generateReferralCode() {
        remoteRepository.generateReferralCode(CommonRequest()).safeCall { callReferralCode.value = Resource.from(it) }
    }
}
