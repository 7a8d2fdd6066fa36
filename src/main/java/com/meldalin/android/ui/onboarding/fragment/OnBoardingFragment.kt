/*
 * Renders one onboarding page from the position it was created with, using that position as the
 * index into the title and description arrays.
 */
package com.meldalin.android.ui.onboarding.fragment

import androidx.core.os.bundleOf
import com.meldalin.android.R
import com.meldalin.android.databinding.FragmentOnboardingBinding
import com.meldalin.android.ui.onboarding.OnBoardingViewModel
import com.meldalin.common.ui.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

/** One onboarding page: its picture, title and text. */
@AndroidEntryPoint(BaseFragment::class)
class OnBoardingFragment : Hilt_OnBoardingFragment<FragmentOnboardingBinding, OnBoardingViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_onboarding

    override fun init() {
        // requireArguments throws if the fragment was built without newInstance. The arguments
        // bundle survives recreation, which is why the position travels in it rather than in a
        // field.
        val position = requireArguments().getInt(ARG_POSITION)
        binding.txtPageTitle.text = resources.getStringArray(R.array.Onboarding_Titles)[position]
        binding.txtPageDescription.text = resources.getStringArray(R.array.Onboarding_Descriptions)[position]
        binding.imgPage.setImageResource(R.drawable.ic_onboarding_page)
    }

    override fun observeEvents() {}

    companion object {
        private const val ARG_POSITION = "position"

        fun newInstance(position: Int) = OnBoardingFragment().apply { arguments = bundleOf(ARG_POSITION to position) }
    }
}
