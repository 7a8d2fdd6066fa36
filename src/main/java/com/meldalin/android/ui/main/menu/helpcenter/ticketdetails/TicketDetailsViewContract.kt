/*
 * Actions on a ticket's detail screen: leave, or contact support.
 */
package com.meldalin.android.ui.main.menu.helpcenter.ticketdetails

sealed class TicketDetailsViewContract {
    object OnBackEvent : TicketDetailsViewContract()
    object OnContactSupportEvent : TicketDetailsViewContract()
}
