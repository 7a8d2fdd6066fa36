/*
 * Loads the rider's tickets on start and builds a new list adapter from each reply. A tap comes
 * back as OnTicketClick and opens that ticket's details, and back finishes the screen.
 */
package com.meldalin.android.ui.main.menu.helpcenter.mytickets

import android.content.Intent
import androidx.core.os.bundleOf
import com.meldalin.android.BundleConstant
import com.meldalin.android.R
import com.meldalin.android.databinding.ActivityMenuPageBinding
import com.meldalin.android.ui.main.menu.helpcenter.ticketdetails.TicketDetailsActivity
import com.meldalin.common.extensions.visible
import com.meldalin.common.ui.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

/** The rider's support tickets, the newest first; a ticket opens its details. */
@AndroidEntryPoint(BaseActivity::class)
class MyTicketsActivity : Hilt_MyTicketsActivity<ActivityMenuPageBinding, MyTicketsViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_menu_page

    override fun init() {
        binding.includeAppbar.setTitle(getString(R.string.Help_MyTickets))
        binding.includeAppbar.onBackClickListener { viewModel.onBackPressed() }
        binding.rcvList.visible()
        viewModel.getTickets()
    }

    override fun observeEvents() {
        viewModel.actionEvent.observe(this) {
            // The id goes in a Bundle stored under OBJ_TICKET_ID, with the id inside it under the
            // same key, so the details screen must unwrap it that way.
            when (it) {
                is MyTicketsViewContract.OnBackEvent -> finish()
                is MyTicketsViewContract.OnTicketClick -> startActivity(
                    Intent(this, TicketDetailsActivity::class.java)
                        .putExtra(BundleConstant.OBJ_TICKET_ID, bundleOf(BundleConstant.OBJ_TICKET_ID to it.ticket.id))
                )
            }
        }
        viewModel.callGetTickets.observe(this) {
            // A missing response or ticket list gives an empty list, not an error.
            binding.rcvList.adapter = viewModel.getAdapterTickets(it.data?.data?.tickets.orEmpty())
        }
    }
}
