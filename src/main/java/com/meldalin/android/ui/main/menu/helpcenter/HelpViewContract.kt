package com.meldalin.android.ui.main.menu.helpcenter

sealed class HelpViewContract {
    object OnBackEvent : HelpViewContract()
    object OnCloseEvent : HelpViewContract()
}
