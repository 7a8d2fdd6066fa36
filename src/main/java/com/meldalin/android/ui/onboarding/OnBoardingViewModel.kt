/*
 * Carries the onboarding button presses as single events, plus the page counter text, which the
 * activity sets on every page change.
 */
package com.meldalin.android.ui.onboarding

import androidx.lifecycle.MutableLiveData
import com.meldalin.common.ui.BaseViewModel
import com.meldalin.common.utility.SingleLiveEvent
import javax.inject.Inject

class OnBoardingViewModel @Inject constructor() : BaseViewModel() {

    val actionEvent: SingleLiveEvent<OnBoardingViewContract> = SingleLiveEvent()

    /** The page count, as "2/3". */
    val txtCount = MutableLiveData<String>()

    fun onBackButton() {
        actionEvent.postValue(OnBoardingViewContract.OnBackEvent)
    }

    fun onSkipButton() {
        actionEvent.postValue(OnBoardingViewContract.OnSkipEvent)
    }
}
