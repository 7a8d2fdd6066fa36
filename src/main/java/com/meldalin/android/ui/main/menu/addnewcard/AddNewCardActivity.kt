/*
 * Collects card details, tokenises the number and stores the token through the API. The save
 * button posts OnSaveEvent; the activity then validates all four fields, disables the button and
 * calls storeCard. The answer comes back through callStoreCard, whose observer re-enables the
 * button. On failure it shows an error on the number field. On success it makes the card the
 * default if the box is ticked and closes with RESULT_OK.
 */
package com.meldalin.android.ui.main.menu.addnewcard

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.meldalin.android.R
import com.meldalin.android.databinding.ActivityAddNewCardBinding
import com.meldalin.android.extenstion.safeCall
import com.meldalin.common.extensions.disableButton
import com.meldalin.common.extensions.enableButton
import com.meldalin.common.model.BaseResponseData
import com.meldalin.common.repository.RemoteRepository
import com.meldalin.common.repository.request.StoreCKOCards
import com.meldalin.common.repository.response.CKOCardResponse
import com.meldalin.common.ui.BaseActivity
import com.meldalin.common.ui.BaseViewModel
import com.meldalin.common.utility.Resource
import com.meldalin.common.utility.SingleLiveEvent
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/** A new card: the gateway tokenises it, the API stores the token; RESULT_OK once stored. */
@AndroidEntryPoint(BaseActivity::class)
class AddNewCardActivity : Hilt_AddNewCardActivity<ActivityAddNewCardBinding, AddNewCardViewModel>() {

    /**
     * A getter, so the list is rebuilt from the binding on every use.
     */
    private val fields get() = with(binding) { listOf(txtInputCardNumber, txtInputCardHolder, txtInputExpiryDate, txtInputCVV) }

    override fun getLayoutId(): Int = R.layout.activity_add_new_card

    override fun init() {
        binding.toolBar.setTitle(getString(R.string.Payment_AddCard))
        fields.forEach { it.setFieldMandatory(true) }
    }

    override fun observeEvents() {
        viewModel.actionEvent.observe(this) {
            // Any event other than save, which here is back, closes the screen.
            if (it is AddNewCardViewContract.OnSaveEvent) saveCard() else finish()
        }
        viewModel.callStoreCard.observe(this) {
            binding.btnSaveCard.enableButton()
            // A response with no card counts as failure: the message goes on the number field and
            // the screen stays open.
            val card = it.data?.data?.card ?: return@observe binding.txtInputCardNumber.setErrorMessage(it.errorMessage.orEmpty())
            // The new card becomes the session's payment method only when the box is ticked.
            if (binding.chkBoxDefaultMethod.isChecked) sessionManager.paymentMethod = card
            setResult(RESULT_OK)
            finish()
        }
    }

    private fun saveCard() = with(binding) {
        // Spaces are removed so that only the digits are tokenised and sliced.
        val number = txtInputCardNumber.text.replace(" ", "")
        // map runs validate on every field instead of stopping at the first failure, so each
        // invalid field shows its own error.
        if (!fields.map { it.validate() }.contains(false)) {
            btnSaveCard.disableButton()
            // The token is sent with the last four and first six digits: 4111 1111 1111 1234 gives
            // 1234 and 411111.
            viewModel.storeCard(StoreCKOCards(paymentManager.tokenizeCard(number), number.takeLast(4), number.take(6)))
        }
    }
}

class AddNewCardViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val remoteRepository: RemoteRepository
) : BaseViewModel() {

    val actionEvent: SingleLiveEvent<AddNewCardViewContract> = SingleLiveEvent()

    /**
     * Receives each answer to storeCard, success or failure, wrapped as a Resource.
     */
    val callStoreCard = MutableLiveData<Resource<BaseResponseData<CKOCardResponse>>>()

    fun storeCard(request: StoreCKOCards) {
        // Resource.from wraps both success and failure, so the activity's observer runs for
        // either.
        remoteRepository.storeCKOCards(request).safeCall { callStoreCard.value = Resource.from(it) }
    }

    fun onBackPressed() {
        actionEvent.postValue(AddNewCardViewContract.OnBackEvent)
    }

    fun onSaveEvent() {
        actionEvent.postValue(AddNewCardViewContract.OnSaveEvent)
    }
}

sealed class AddNewCardViewContract {
    object OnBackEvent : AddNewCardViewContract()
    object OnSaveEvent : AddNewCardViewContract()
}
