/*
 * Loads the user's tickets and builds the adapter that lists them. getTickets stores each
 * repository result, wrapped by Resource.from, in callGetTickets for the screen to observe. Tapped
 * rows and the back action go out as events on actionEvent, which the screen handles.
 */
package com.meldalin.android.ui.main.menu.helpcenter.mytickets

import android.content.Context
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.meldalin.android.R
import com.meldalin.android.adapter.SimpleListAdapter
import com.meldalin.android.extenstion.safeCall
import com.meldalin.common.extensions.getDateTime
import com.meldalin.common.manager.ResourceManger
import com.meldalin.common.model.BaseResponseData
import com.meldalin.common.repository.RemoteRepository
import com.meldalin.common.repository.response.GetTicketsResponse
import com.meldalin.common.repository.response.TicketsItem
import com.meldalin.common.ui.BaseViewModel
import com.meldalin.common.utility.Resource
import com.meldalin.common.utility.SingleLiveEvent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class MyTicketsViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val remoteRepository: RemoteRepository,
    private val res: ResourceManger
) : BaseViewModel() {

    /**
     * One-shot navigation events for the screen.
     */
    val actionEvent: SingleLiveEvent<MyTicketsViewContract> = SingleLiveEvent()

    /**
     * Has no value until the first getTickets result arrives; each later result replaces it.
     */
    val callGetTickets = MutableLiveData<Resource<BaseResponseData<GetTicketsResponse>>>()

    /**
     * Sets value rather than posting it, so the safeCall callback has to arrive on the main
     * thread.
     */
    fun getTickets() {
        remoteRepository.getTickets().safeCall { callGetTickets.value = Resource.from(it) }
    }

    /** One row a ticket: what it is about, when it last changed, and whether support has answered. */
    fun getAdapterTickets(list: List<TicketsItem>) = SimpleListAdapter(list, onClick = {
        actionEvent.postValue(MyTicketsViewContract.OnTicketClick(it))
    }) { view, ticket ->
        (view as TextView).text = context.getString(
            R.string.Ticket_Row, ticket.ticketType, ticket.updatedAt.getDateTime(),
            context.getString(if (ticket.reply == null) R.string.Ticket_Open else R.string.Ticket_Answered)
        )
    }

    /**
     * Leaving is up to the observing screen.
     */
    fun onBackPressed() {
        actionEvent.postValue(MyTicketsViewContract.OnBackEvent)
    }
}
