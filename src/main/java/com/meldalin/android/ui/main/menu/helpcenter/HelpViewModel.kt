/*
 * Builds the help center's entry list and posts each tap, back and close as a HelpViewContract
 * event for the screen to act on. postValue lets these be posted from any thread.
 */
package com.meldalin.android.ui.main.menu.helpcenter

import android.content.Context
import android.widget.TextView
import com.meldalin.android.R
import com.meldalin.android.adapter.SimpleListAdapter
import com.meldalin.common.manager.ResourceManger
import com.meldalin.common.manager.SessionManager
import com.meldalin.common.ui.BaseViewModel
import com.meldalin.common.utility.SingleLiveEvent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Also serves HelpWebActivity, which acts only on back and close. The adapter's item view must be
 * a TextView, since each entry sets its text through a cast.
 */
class HelpViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val res: ResourceManger,
    private val sessionManager: SessionManager
) : BaseViewModel() {

    val actionEvent: SingleLiveEvent<HelpViewContract> = SingleLiveEvent()

    fun onBackPressed() {
        actionEvent.postValue(HelpViewContract.OnBackEvent)
    }

    fun onCloseButtonPressed() {
        actionEvent.postValue(HelpViewContract.OnCloseEvent)
    }

    /** The help center's entries; a tap posts the entry's event. */
    fun getAdapterEntries() = SimpleListAdapter(listOf(
        R.string.Help_Faq to HelpViewContract.OnFaqEvent,
        R.string.ContactUs_Title to HelpViewContract.OnContactUsEvent,
        R.string.Help_MyTickets to HelpViewContract.OnMyTicketsEvent,
        R.string.Menu_ReportIssue to HelpViewContract.OnReportIssueEvent,
        R.string.Help_PassRideProblem to HelpViewContract.OnPassRideProblemEvent
    ), onClick = { actionEvent.postValue(it.second) }) { view, entry -> (view as TextView).setText(entry.first) }
}
