/*
 * Posts the country picker's back tap as a one-shot event; the activity observes it and finishes.
 * postValue lets any thread post it.
 */
package com.meldalin.android.ui.countrypicker

import android.content.Context
import com.meldalin.common.ui.BaseViewModel
import com.meldalin.common.utility.SingleLiveEvent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class CountryPickerViewModel @Inject constructor(
    @ApplicationContext private val context: Context
) : BaseViewModel() {

    val actionEvent: SingleLiveEvent<CountryPickerViewContract> = SingleLiveEvent()

    fun onBackPressed() {
        actionEvent.postValue(CountryPickerViewContract.OnBackEvent)
    }
}
