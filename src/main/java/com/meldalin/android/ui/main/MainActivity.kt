package com.meldalin.android.ui.main

import android.content.Intent
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.GravityCompat
import com.garsavex.Sdk
import com.meldalin.android.R
import com.meldalin.android.databinding.ActivityMainBinding
import com.meldalin.android.ui.getstarted.GetStartedActivity
import com.meldalin.android.ui.main.menu.payment.PaymentActivity
import com.meldalin.android.ui.main.menu.payment.wallet.WalletActivity
import com.meldalin.android.ui.main.menu.promos.PromoActivity
import com.meldalin.android.ui.main.menu.referandearn.ReferAndEarnActivity
import com.meldalin.android.ui.main.menu.transactionhistory.TransactionHistoryActivity
import com.meldalin.android.ui.showprofile.ShowProfileActivity
import com.meldalin.android.utility.ItemClickEnum
import com.meldalin.common.ui.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * The map screen with the side menu, the notification banners and the ride button.
 */
@AndroidEntryPoint(BaseActivity::class)
class MainActivity : Hilt_MainActivity<ActivityMainBinding, MainViewModel>() {

    private val verifyId = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (com.garsavex.Result.fromActivityResult(it.data) is com.garsavex.Result.Error)
            Toast.makeText(this, R.string.verify_id_camera_error, Toast.LENGTH_LONG).show()
    }

    override fun getLayoutId(): Int = R.layout.activity_main

    override fun init() {
        // The included layouts get no variables from the parent binding.
        binding.includeHome.vm = viewModel
        binding.includeNotification.vm = viewModel
        binding.includeNotification.isShowBanner = false
        binding.isShowLogo = true
        binding.isShowStart = !sessionManager.isUserLogin()
        binding.isShowRide = sessionManager.isUserLogin()
        viewModel.getSystemConfiguration()
    }

    override fun observeEvents() {
        viewModel.actionEvent.observe(this) { event ->
            when (event) {
                is MainViewModelEvent.OnMenuEvent -> binding.drawer.openDrawer(GravityCompat.START)
                is MainViewModelEvent.OnNotificationCloseEvent -> binding.includeNotification.isShowBanner = false
                is MainViewModelEvent.OnSignUpAccount, is MainViewModelEvent.OnMenuGetStartedEvent ->
                    startActivity(Intent(this, GetStartedActivity::class.java))
                is MainViewModelEvent.OnMenuShowProfile -> startActivity(Intent(this, ShowProfileActivity::class.java))
                is MainViewModelEvent.OnMenuSelectedEvent -> {
                    binding.drawer.closeDrawers()
                    when (event.type) {
                        ItemClickEnum.Payment -> startActivity(Intent(this, PaymentActivity::class.java))
                        ItemClickEnum.Wallet -> startActivity(Intent(this, WalletActivity::class.java))
                        ItemClickEnum.Promos -> startActivity(Intent(this, PromoActivity::class.java))
                        ItemClickEnum.ReferAndEarn -> startActivity(Intent(this, ReferAndEarnActivity::class.java))
                        ItemClickEnum.Transactions -> startActivity(Intent(this, TransactionHistoryActivity::class.java))
                        else -> {}
                    }
                }
                is MainViewModelEvent.OnVerifyId -> viewModel.getVerification { verifyId.launch(Sdk.createLaunchIntent(this, it)) }
                else -> {}
            }
        }
    }
}
