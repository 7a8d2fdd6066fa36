/*
 * Events HelpViewModel posts; both help screens treat back and close alike.
 */
package com.meldalin.android.ui.main.menu.helpcenter

sealed class HelpViewContract {
    object OnBackEvent : HelpViewContract()
    object OnCloseEvent : HelpViewContract()
    object OnFaqEvent : HelpViewContract()
    object OnContactUsEvent : HelpViewContract()
    object OnMyTicketsEvent : HelpViewContract()
    object OnReportIssueEvent : HelpViewContract()
    object OnPassRideProblemEvent : HelpViewContract()
}
