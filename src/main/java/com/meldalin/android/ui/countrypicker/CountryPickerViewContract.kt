/*
 * The one event the country picker's view model posts: going back.
 */
package com.meldalin.android.ui.countrypicker

sealed class CountryPickerViewContract {
    object OnBackEvent : CountryPickerViewContract()
}
