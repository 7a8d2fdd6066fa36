/*
 * Closed set of one-off actions the contact-us view model emits.
 */
package com.meldalin.android.ui.main.menu.helpcenter.contactus

sealed class ContactUsContract {

    object OnBackEvent : ContactUsContract()

    object OnEmailClickEvent : ContactUsContract()
    object OnPhoneClickEvent : ContactUsContract()

}
