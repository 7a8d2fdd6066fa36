/*
 * Back is the summary screen's only one-off action.
 */
package com.meldalin.android.ui.summary

sealed class SummaryContract {
    object OnBackEvent : SummaryContract()
}
