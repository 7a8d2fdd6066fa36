/*
 * One-shot actions the get-started screen's view model sends to its activity: back, log in and a
 * tap on the prefix.
 */
package com.meldalin.android.ui.getstarted

sealed class GetStartedViewModelEvent {
    object OnBackEvent : GetStartedViewModelEvent()
    object OnLogInEvent : GetStartedViewModelEvent()
    object OnPrefixTextEvent : GetStartedViewModelEvent()
}
