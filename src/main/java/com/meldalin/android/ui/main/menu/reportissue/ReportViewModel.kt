/*
 * Backs the report form. It loads the ticket types, builds one CreateTicketReqModel from the
 * rider's picks and sends it, and posts UI signals on actionEvent. It is open so that screen view
 * models can subclass it with the same constructor.
 */
package com.meldalin.android.ui.main.menu.reportissue

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.meldalin.android.extenstion.safeCall
import com.meldalin.common.model.BaseResponseData
import com.meldalin.common.repository.RemoteRepository
import com.meldalin.common.repository.request.CreateTicketReqModel
import com.meldalin.common.repository.response.CreateTicketResponse
import com.meldalin.common.repository.response.GetTicketTypesResponse
import com.meldalin.common.ui.BaseViewModel
import com.meldalin.common.utility.Resource
import com.meldalin.common.utility.SingleLiveEvent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

open class ReportViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val remoteRepository: RemoteRepository
) : BaseViewModel() {

    val actionEvent: SingleLiveEvent<ReportViewContract> = SingleLiveEvent()

    val callTicketTypes = MutableLiveData<Resource<BaseResponseData<GetTicketTypesResponse>>>()

    /**
     * The form reads status, data and errorMessage from this to fill the result sheet.
     */
    val callCreateTicket = MutableLiveData<Resource<BaseResponseData<CreateTicketResponse>>>()

    /** The ticket being written; the vehicle and the photo are set as the rider picks them. */
    val request = CreateTicketReqModel()

    fun getTicketTypes() {
        remoteRepository.getTicketTypes().safeCall { callTicketTypes.value = Resource.from(it) }
    }

    /**
     * Type and description are written into the shared request just before sending, so the vehicle
     * and attachments set earlier go along with them.
     */
    fun createTicket(type: Int?, description: String) {
        request.ticketType = type
        request.description = description
        remoteRepository.createTicket(request).safeCall { callCreateTicket.value = Resource.from(it) }
    }

    fun onBackPressed() {
        actionEvent.postValue(ReportViewContract.OnBackEvent)
    }

    fun onScanVehicle() {
        actionEvent.postValue(ReportViewContract.OnScanVehicle)
    }

    fun onTakePhoto() {
        actionEvent.postValue(ReportViewContract.OnTakePhoto)
    }

    /**
     * Only posts an event; the form's observer does the validation and the sending.
     */
    fun onSubmit() {
        actionEvent.postValue(ReportViewContract.OnSubmit)
    }
}
