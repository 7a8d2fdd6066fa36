package com.meldalin.android.ui.main.menu.addnewcard

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.meldalin.android.extenstion.safeCall
import com.meldalin.common.model.BaseResponseData
import com.meldalin.common.repository.RemoteRepository
import com.meldalin.common.repository.request.StoreCKOCards
import com.meldalin.common.repository.response.CKOCardResponse
import com.meldalin.common.ui.BaseViewModel
import com.meldalin.common.utility.Resource
import com.meldalin.common.utility.SingleLiveEvent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class AddNewCardViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val remoteRepository: RemoteRepository
) : BaseViewModel() {

    val actionEvent: SingleLiveEvent<AddNewCardViewContract> = SingleLiveEvent()

    val callStoreCard = MutableLiveData<Resource<BaseResponseData<CKOCardResponse>>>()

    fun storeCard(request: StoreCKOCards) {
        remoteRepository.storeCKOCards(request).safeCall { callStoreCard.value = Resource.from(it) }
    }

    fun onBackPressed() {
        actionEvent.postValue(AddNewCardViewContract.OnBackEvent)
    }

    fun onSaveEvent() {
        actionEvent.postValue(AddNewCardViewContract.OnSaveEvent)
    }
}
