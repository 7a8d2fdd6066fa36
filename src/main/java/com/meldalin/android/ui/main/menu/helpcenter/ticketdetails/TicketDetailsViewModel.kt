/*
 * Loads one ticket by ID and builds adapters for its photos and summary rows. getHelpTicketDetails
 * stores each repository result, wrapped by Resource.from, in callGetTicketDetails for the screen
 * to observe. Back and contact-support taps go out as events on actionEvent.
 */
package com.meldalin.android.ui.main.menu.helpcenter.ticketdetails

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.facebook.drawee.view.SimpleDraweeView
import com.meldalin.android.R
import com.meldalin.android.adapter.SimpleListAdapter
import com.meldalin.android.extenstion.safeCall
import com.meldalin.common.model.BaseResponseData
import com.meldalin.common.repository.RemoteRepository
import com.meldalin.common.repository.response.GetTicketResponse
import com.meldalin.common.repository.response.TicketsItem
import com.meldalin.common.ui.BaseViewModel
import com.meldalin.common.utility.Resource
import com.meldalin.common.utility.SingleLiveEvent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class TicketDetailsViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val remoteRepository: RemoteRepository
) : BaseViewModel() {

    val actionEvent: SingleLiveEvent<TicketDetailsViewContract> = SingleLiveEvent()

    val callGetTicketDetails = MutableLiveData<Resource<BaseResponseData<GetTicketResponse>>>()

    fun getHelpTicketDetails(id: String) {
        // Sets value, not postValue, so the safeCall callback has to run on the main thread.
        remoteRepository.getTicketDetails(id).safeCall { callGetTicketDetails.value = Resource.from(it) }
    }

    /**
     * Each photo gets a new square SimpleDraweeView, and binding hands the row's string to Fresco
     * as an image URI.
     */
    fun getAdapterTicketPhotos(list: ArrayList<String>) = SimpleListAdapter(list, {
        SimpleDraweeView(it).apply { layoutParams = ViewGroup.LayoutParams(PHOTO_SIZE, PHOTO_SIZE) }
    }) { view, url -> (view as SimpleDraweeView).setImageURI(url) }

    /** The ticket's number and what it is about. */
    fun getAdapterTicketContent(list: ArrayList<TicketsItem>) = SimpleListAdapter(list) { view, ticket ->
        (view as TextView).text = context.getString(R.string.Ticket_Content, ticket.id, ticket.ticketType)
    }

    fun onBackPressed() {
        actionEvent.postValue(TicketDetailsViewContract.OnBackEvent)
    }

    fun onContactSupport() {
        actionEvent.postValue(TicketDetailsViewContract.OnContactSupportEvent)
    }

    companion object {
        /**
         * This is in raw pixels, since ViewGroup.LayoutParams takes pixels: 240 px is about 80 dp
         * on a 3x screen and 240 dp only at 1x.
         */
        private const val PHOTO_SIZE = 240
    }
}
