/*
 * Offers the start of the reaction test. The view model's start event shows the instructions sheet
 * while AppConstant says they are unseen, and otherwise starts at once. The sheet's click starts
 * the test too.
 */
package com.meldalin.android.ui.main.menu.drinkdrive.intro

import com.meldalin.android.R
import com.meldalin.android.databinding.FragmentDrinkDriveBinding
import com.meldalin.android.ui.main.menu.drinkdrive.dialog.DrinkDriveIntroBottomSheet
import com.meldalin.android.utility.BottomSheetEnum
import com.meldalin.android.utility.OnBottomSheetClickListener
import com.meldalin.common.AppConstant
import com.meldalin.common.manager.ResourceManger
import com.meldalin.common.ui.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** What the test is, and Start: the instructions first when they were not shown yet. */
@AndroidEntryPoint(BaseFragment::class)
class DrinkDriveFragment : Hilt_DrinkDriveFragment<FragmentDrinkDriveBinding, DrinkDriveIntroViewModel>(),
    OnBottomSheetClickListener {

    @Inject
    lateinit var res: ResourceManger

    override fun getLayoutId(): Int = R.layout.fragment_drink_drive

    override fun init() {
        binding.btnStartTest.background = res.getThemeDrawable(R.drawable.button_bg)
    }

    override fun observeEvents() {
        viewModel.actionEvent.observe(viewLifecycleOwner) {
            // Relies on DrinkDriveIntroBottomSheet setting this flag to 1.
            if (AppConstant.REACTION_TEST_INTRO_VISIBLE == 1) startTest()
            else DrinkDriveIntroBottomSheet(this).show(childFragmentManager, "DrinkDriveIntroBottomSheet")
        }
    }

    override fun onBottomSheetClick(itemClick: BottomSheetEnum, data: Any?) {
        // Every click starts the test, whatever item the sheet reports.
        startTest()
    }

    /** The practice round comes first, unless the rider has done it in this test. */
    private fun startTest() {
        // REACTION_TEST_TYPE is set to 1 only when a practice round ends, so later starts go
        // straight to the test round; forwardTest also finishes the hosting activity.
        requireActivity().forwardTest(DrinkDriveCountDownActivity::class.java, AppConstant.REACTION_TEST_TYPE == 1)
    }
}
