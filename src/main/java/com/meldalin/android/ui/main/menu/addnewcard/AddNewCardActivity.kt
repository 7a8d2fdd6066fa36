package com.meldalin.android.ui.main.menu.addnewcard

import com.meldalin.android.R
import com.meldalin.android.databinding.ActivityAddNewCardBinding
import com.meldalin.common.extensions.disableButton
import com.meldalin.common.extensions.enableButton
import com.meldalin.common.repository.request.StoreCKOCards
import com.meldalin.common.ui.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar

/** A new card: the gateway tokenises it, the API stores the token; RESULT_OK once stored. */
@AndroidEntryPoint(BaseActivity::class)
class AddNewCardActivity : Hilt_AddNewCardActivity<ActivityAddNewCardBinding, AddNewCardViewModel>() {

    private val fields get() = with(binding) { listOf(txtInputCardNumber, txtInputCardHolder, txtInputExpiryDate, txtInputCVV) }

    override fun getLayoutId(): Int = R.layout.activity_add_new_card

    override fun init() {
        binding.toolBar.setTitle(getString(R.string.Payment_AddCard))
        fields.forEach { it.setFieldMandatory(true) }
    }

    override fun observeEvents() {
        viewModel.actionEvent.observe(this) {
            if (it is AddNewCardViewContract.OnSaveEvent) saveCard() else finish()
        }
        viewModel.callStoreCard.observe(this) {
            binding.btnSaveCard.enableButton()
            val card = it.data?.data?.card ?: return@observe binding.txtInputCardNumber.setErrorMessage(it.errorMessage.orEmpty())
            if (binding.chkBoxDefaultMethod.isChecked) sessionManager.paymentMethod = card
            setResult(RESULT_OK)
            finish()
        }
    }

    private fun saveCard() = with(binding) {
        val number = txtInputCardNumber.text.replace(" ", "")
        val (month, year) = Regex("(\\d\\d)/(\\d\\d)").matchEntire(txtInputExpiryDate.text)?.destructured
            ?.let { (m, y) -> m.toInt() to 2000 + y.toInt() } ?: (0 to 0)
        val now = Calendar.getInstance().let { it.get(Calendar.YEAR) * 12 + it.get(Calendar.MONTH) + 1 }
        when {
            fields.map { it.validate() }.contains(false) -> {}
            !isCardNumber(number) -> txtInputCardNumber.setErrorMessage(getString(R.string.Payment_InvalidCardNumber))
            month !in 1..12 || year * 12 + month < now -> txtInputExpiryDate.setErrorMessage(getString(R.string.Payment_InvalidExpiry))
            !txtInputCVV.text.matches(Regex("\\d{3,4}")) -> txtInputCVV.setErrorMessage(getString(R.string.Payment_InvalidCvv))
            else -> {
                btnSaveCard.disableButton()
                viewModel.storeCard(StoreCKOCards(paymentManager.tokenizeCard(number), number.takeLast(4), number.take(6)))
            }
        }
    }

    /** 13 to 19 digits that pass the Luhn check. */
    private fun isCardNumber(number: String) = number.matches(Regex("\\d{13,19}")) &&
        number.reversed().mapIndexed { i, c -> (c - '0') * (i % 2 + 1) }.sumOf { it / 10 + it % 10 } % 10 == 0
}
