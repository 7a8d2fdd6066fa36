/*
 * Teaches how to ride. When the configuration supplies a how-to-ride address, the binding flag
 * shows that web page; otherwise it shows the pager, with one page per entry of Onboarding_Titles.
 * Page changes update the counter text and the indicator. Back steps to the previous page and
 * closes the screen on the first page. Skip leaves for the main screen or for get started.
 */
package com.meldalin.android.ui.onboarding

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.meldalin.android.R
import com.meldalin.android.databinding.ActivityOnboardingMainBinding
import com.meldalin.android.ui.getstarted.GetStartedActivity
import com.meldalin.android.ui.main.MainActivity
import com.meldalin.android.ui.onboarding.fragment.OnBoardingFragment
import com.meldalin.common.ui.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * How to ride: the onboarding pages, or the configured how-to-ride web page instead when there
 * is one. Skip goes on to the map, or to get started for a rider who is not logged in.
 */
@AndroidEntryPoint(BaseActivity::class)
class OnBoardingActivity : Hilt_OnBoardingActivity<ActivityOnboardingMainBinding, OnBoardingViewModel>() {

    /**
     * The count comes from the titles array, so the descriptions array needs at least as many
     * entries, or a page fails when it loads.
     */
    private val pageCount by lazy { resources.getStringArray(R.array.Onboarding_Titles).size }

    override fun getLayoutId(): Int = R.layout.activity_onboarding_main

    override fun init() {
        val howToRideUrl = sessionManager.config?.configuration?.support?.howToRideUrl
        // An empty address counts as none.
        binding.isShowWebView = !howToRideUrl.isNullOrEmpty()
        if (!howToRideUrl.isNullOrEmpty()) {
            binding.includeAppbar.setTitle(getString(R.string.Onboarding_HowToRide))
            binding.includeAppbar.onBackClickListener { finish() }
            binding.webView.loadUrl(howToRideUrl)
        }
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = pageCount

            override fun createFragment(position: Int): Fragment = OnBoardingFragment.newInstance(position)
        }
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Positions are zero-based, so on the second of three pages this gives "2/3".
                viewModel.txtCount.value = "${position + 1}/$pageCount"
                binding.pageIndicator.setPages(pageCount, position)
            }
        })
    }

    override fun observeEvents() {
        viewModel.actionEvent.observe(this) { event ->
            when (event) {
                is OnBoardingViewContract.OnBackEvent -> {
                    if (binding.viewPager.currentItem > 0) binding.viewPager.currentItem -= 1 else finish()
                }
                is OnBoardingViewContract.OnSkipEvent -> {
                    if (sessionManager.isUserLogin()) {
                        // NEW_TASK together with CLEAR_TASK drops the whole back stack, so back
                        // from the main screen does not return here.
                        startActivity(Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                    } else {
                        // Without a login, get started opens on top of the existing stack.
                        startActivity(Intent(this, GetStartedActivity::class.java))
                    }
                    finish()
                }
            }
        }
    }
}
