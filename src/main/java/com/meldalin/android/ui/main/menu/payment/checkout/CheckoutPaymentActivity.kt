/*
 * Authorise step for a payment: shows the bank or 3-D Secure and, on the button, passes
 * CHECKOUT_REDIRECT_URL to paymentManager.authenticate. done turns the outcome into RESULT_OK or
 * RESULT_CANCELED and always attaches a message.
 */
package com.meldalin.android.ui.main.menu.payment.checkout

import android.content.Context
import android.content.Intent
import com.meldalin.android.BundleConstant
import com.meldalin.android.R
import com.meldalin.android.databinding.ActivityMenuPageBinding
import com.meldalin.common.extensions.visible
import com.meldalin.common.repository.RemoteRepository
import com.meldalin.common.ui.BaseActivity
import com.meldalin.common.ui.BaseViewModel
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/** The gateway's 3-D Secure or bank page: RESULT_OK once authorised, else why as CHECKOUT_RESULT_DATA. */
@AndroidEntryPoint(BaseActivity::class)
class CheckoutPaymentActivity : Hilt_CheckoutPaymentActivity<ActivityMenuPageBinding, CheckoutPaymentViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_menu_page

    override fun init() = with(binding) {
        includeAppbar.setTitle(getString(R.string.Payment_Authenticate))
        // Back counts as an unpaid result with the cancelled message.
        includeAppbar.onBackClickListener { done(false, getString(R.string.Payment_Cancelled)) }
        // Falls back to 3-D Secure when there is no OBJ_BANK.
        txtHeader.text = intent.getStringExtra(BundleConstant.OBJ_BANK) ?: "3-D Secure"
        txtHeader.visible()
        btnPrimary.setText(R.string.Payment_Authorise)
        btnPrimary.visible()
        btnPrimary.setOnClickListener {
            // The not-paid message goes along either way; it only means something when
            // authenticate returns false.
            done(paymentManager.authenticate(intent.getStringExtra(BundleConstant.CHECKOUT_REDIRECT_URL)), getString(R.string.Payment_NotPaid))
        }
    }

    override fun observeEvents() {}

    private fun done(isPaid: Boolean, message: String) {
        // The key is a plain string, not a BundleConstant, so readers must use the same text.
        setResult(if (isPaid) RESULT_OK else RESULT_CANCELED, Intent().putExtra("CHECKOUT_RESULT_DATA", message))
        finish()
    }
}

class CheckoutPaymentViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val remoteRepository: RemoteRepository
) : BaseViewModel()
