/*
 * Turns contact-screen presses into ContactUsContract events: each pressed method posts one fixed
 * object to actionEvent, and ContactUsActivity observes it and acts.
 */
package com.meldalin.android.ui.main.menu.helpcenter.contactus

import android.content.Context
import com.meldalin.common.ui.BaseViewModel
import com.meldalin.common.utility.SingleLiveEvent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class ContactUsViewModel @Inject constructor(
    @ApplicationContext private val context: Context

) : BaseViewModel() {

    /**
     * Each press posts a stateless object, so repeated presses post the same instance.
     */
    val actionEvent: SingleLiveEvent<ContactUsContract> = SingleLiveEvent()

    fun onBackPressed() {
        actionEvent.postValue(ContactUsContract.OnBackEvent)
    }

    fun onEmailPressed() {
        actionEvent.postValue(ContactUsContract.OnEmailClickEvent)
    }

    fun onPhonePressed() {
        actionEvent.postValue(ContactUsContract.OnPhoneClickEvent)
    }

}
