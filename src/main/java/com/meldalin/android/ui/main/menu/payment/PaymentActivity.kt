/*
 * Lists payment methods and makes the tapped one the session default through choose, which also
 * sets the header and reloads cards. Bank methods first go to BankSelectionActivity and come back
 * through selectBank; a new card comes back through addCard. Opened with
 * OBJ_PAYMENT_SCREEN_OPEN_FROM, any change closes the screen with RESULT_OK.
 */
package com.meldalin.android.ui.main.menu.payment

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import com.meldalin.android.BundleConstant
import com.meldalin.android.R
import com.meldalin.android.adapter.TextListAdapter
import com.meldalin.android.databinding.ActivityMenuPageBinding
import com.meldalin.android.ui.main.menu.addnewcard.AddNewCardActivity
import com.meldalin.android.ui.main.menu.payment.bankselection.BankSelectionActivity
import com.meldalin.android.ui.main.menu.payment.dialog.PaymentOptionBottomSheet.Companion.methodName
import com.meldalin.common.extensions.visible
import com.meldalin.common.manager.ResourceManger
import com.meldalin.common.repository.RemoteRepository
import com.meldalin.common.repository.response.PaymentMethod
import com.meldalin.common.ui.BaseActivity
import com.meldalin.common.ui.BaseViewModel
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/** The one tapped becomes the default; opened from another screen, then RESULT_OK. */
@AndroidEntryPoint(BaseActivity::class)
class PaymentActivity : Hilt_PaymentActivity<ActivityMenuPageBinding, PaymentViewModel>() {

    /**
     * On RESULT_OK, re-applies whatever the session's method now is; this refreshes the header
     * and, when opened from another screen, closes this one.
     */
    private val addCard = registerForActivityResult(StartActivityForResult()) { if (it.resultCode == RESULT_OK) choose(sessionManager.paymentMethod) }

    private val selectBank = registerForActivityResult(StartActivityForResult()) {
        // Back from bank selection returns no data and changes nothing; a pick returns a copy of
        // the launch intent, still holding OBJ_PAYMENT_METHOD, plus OBJ_BANK.
        it.data?.let { bank -> choose(PaymentMethod(bank.getStringExtra(BundleConstant.OBJ_PAYMENT_METHOD), bankName = bank.getStringExtra(BundleConstant.OBJ_BANK))) }
    }

    override fun getLayoutId(): Int = R.layout.activity_menu_page

    override fun init() = with(binding) {
        includeAppbar.setTitle(getString(R.string.Menu_Payment))
        includeAppbar.onBackClickListener { finish() }
        rcvList.visible()
        txtHeader.visible()
        btnPrimary.setText(R.string.Payment_AddCard)
        btnPrimary.visible()
        btnPrimary.setOnClickListener { addCard.launch(Intent(this@PaymentActivity, AddNewCardActivity::class.java)) }
        // isChange is false, so showing the current default on open never finishes the screen.
        choose(sessionManager.paymentMethod, false)
    }

    override fun observeEvents() {
        // The list is rebuilt on each card update as wallet (null), then cards, then one entry per
        // bank; with 2 cards, wallet is 0, cards are 1 and 2, and banks are 3 and 4.
        paymentManager.paymentCardsListData.observe(this) { cards ->
            val methods = listOf<PaymentMethod?>(null) + cards.orEmpty() + BANKS.map { PaymentMethod(it) }
            binding.rcvList.adapter = TextListAdapter {
                // Position 0 has a null id, which is not in BANKS, so choose(null) sets the
                // wallet.
                val id = methods[it]?.id
                if (id in BANKS) selectBank.launch(Intent(this, BankSelectionActivity::class.java).putExtra(BundleConstant.OBJ_PAYMENT_METHOD, id))
                else choose(methods[it])
            }.apply { items = methods.map { methodName(this@PaymentActivity, it) } }
        }
    }

    private fun choose(method: PaymentMethod?, isChange: Boolean = true) {
        sessionManager.paymentMethod = method
        binding.txtHeader.text = getString(R.string.Payment_Default, methodName(this, method))
        paymentManager.loadCards()
        if (isChange && intent.hasExtra(BundleConstant.OBJ_PAYMENT_SCREEN_OPEN_FROM)) {
            setResult(RESULT_OK)
            finish()
        }
    }

    companion object {
        /**
         * Bank names used as method ids; BankSelectionActivity gives the exact name Bancontact its
         * own banks and every other name the iDeal list.
         */
        val BANKS = listOf("iDeal Payment", "Bancontact")
    }
}

class PaymentViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val remoteRepository: RemoteRepository,
    private val res: ResourceManger
) : BaseViewModel()
