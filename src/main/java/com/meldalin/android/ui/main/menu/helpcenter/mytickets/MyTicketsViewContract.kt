/*
 * Events the ticket list posts to its screen: leave, or open the tapped ticket.
 */
package com.meldalin.android.ui.main.menu.helpcenter.mytickets

import com.meldalin.common.repository.response.TicketsItem

sealed class MyTicketsViewContract {
    object OnBackEvent : MyTicketsViewContract()
    data class OnTicketClick(val ticket: TicketsItem) : MyTicketsViewContract()
}
