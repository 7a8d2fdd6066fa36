/*
 * Lists the banks for one bank payment method and returns the tapped one. The OBJ_PAYMENT_METHOD
 * name titles the screen and picks the bank array. The result is a copy of the launch intent plus
 * OBJ_BANK, so the caller also gets the method back.
 */
package com.meldalin.android.ui.main.menu.payment.bankselection

import android.content.Context
import android.content.Intent
import com.meldalin.android.BundleConstant
import com.meldalin.android.R
import com.meldalin.android.adapter.TextListAdapter
import com.meldalin.android.databinding.ActivityMenuPageBinding
import com.meldalin.common.extensions.visible
import com.meldalin.common.ui.BaseActivity
import com.meldalin.common.ui.BaseViewModel
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/** The banks of OBJ_PAYMENT_METHOD; the one tapped goes back as OBJ_BANK. */
@AndroidEntryPoint(BaseActivity::class)
class BankSelectionActivity : Hilt_BankSelectionActivity<ActivityMenuPageBinding, BankSelectionViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_menu_page

    override fun init() = with(binding) {
        val method = intent.getStringExtra(BundleConstant.OBJ_PAYMENT_METHOD)
        // A missing extra gives an empty title and, not being Bancontact, the iDeal banks.
        includeAppbar.setTitle(method.orEmpty())
        // Back sets no result, so the caller gets no data.
        includeAppbar.onBackClickListener { finish() }
        rcvList.visible()
        val banks = resources.getStringArray(if (method == "Bancontact") R.array.Payment_BancontactBanks else R.array.Payment_IdealBanks)
        rcvList.adapter = TextListAdapter {
            setResult(RESULT_OK, Intent(intent).putExtra(BundleConstant.OBJ_BANK, banks[it]))
            finish()
        }.apply { items = banks.toList() }
    }

    override fun observeEvents() {}
}

class BankSelectionViewModel @Inject constructor(@ApplicationContext private val context: Context) : BaseViewModel()
