/*
 * Onboarding actions: step back one page, or skip onboarding.
 */
package com.meldalin.android.ui.onboarding

sealed class OnBoardingViewContract {
    object OnBackEvent : OnBoardingViewContract()
    object OnSkipEvent : OnBoardingViewContract()
}
