/*
 * Runs one round of the reaction test and decides what comes after it. init labels the round,
 * shows the shuffled key numbers and asks for 3 practice questions or 10 test questions. When the
 * round ends, the test round sends its score for the ride, and practice moves on to the test round
 * through the countdown. The server's reply opens DrinkDriveBottomSheet, whose click returns to
 * onBottomSheetClick.
 */
package com.meldalin.android.ui.main.menu.drinkdrive

import android.content.Intent
import androidx.core.os.bundleOf
import com.meldalin.android.BundleConstant
import com.meldalin.android.R
import com.meldalin.android.databinding.ActivityRideTestBinding
import com.meldalin.android.extenstion.showErrorDialog
import com.meldalin.android.ui.main.menu.drinkdrive.dialog.DrinkDriveBottomSheet
import com.meldalin.android.ui.main.menu.drinkdrive.intro.DrinkDriveCountDownActivity
import com.meldalin.android.ui.main.menu.drinkdrive.intro.forwardTest
import com.meldalin.android.utility.BottomSheetEnum
import com.meldalin.android.utility.OnBottomSheetClickListener
import com.meldalin.common.AppConstant
import com.meldalin.common.repository.response.DrinkNDriveData
import com.meldalin.common.repository.response.Ride
import com.meldalin.common.ui.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

/** A round of the reaction test: practice leads to the test round, whose score the server judges. */
@AndroidEntryPoint(BaseActivity::class)
class RideQuestionActivity : Hilt_RideQuestionActivity<ActivityRideTestBinding, RideQuestionViewModel>(),
    OnBottomSheetClickListener {

    /**
     * Set by forwardTest; when the extra is missing this is false, so the screen runs a practice
     * round.
     */
    private val isTestRound by lazy { intent.getBooleanExtra(BundleConstant.OBJ_IS_START_TEST_ROUND, false) }

    /**
     * Kept from the server reply so onBottomSheetClick can return it; while it is null the result
     * reads as failed with 0.
     */
    private var result: DrinkNDriveData? = null

    override fun getLayoutId(): Int = R.layout.activity_ride_test

    override fun init() {
        binding.txtTestRound.setText(if (isTestRound) R.string.DrinkDrive_TestRound else R.string.DrinkDrive_PracticeRound)
        // The four views match the four key shapes, so numbers must hold at least four entries.
        listOf(binding.txtNumber1, binding.txtNumber2, binding.txtNumber3, binding.txtNumber4).forEachIndexed { i, number ->
            number.text = viewModel.numbers[i].toString()
        }
        viewModel.startRound(if (isTestRound) 10 else 3)
    }

    override fun observeEvents() {
        viewModel.actionEvent.observe(this) {
            if (isTestRound) {
                viewModel.sendResult(intent.getParcelableExtra<Ride>(BundleConstant.OBJ_RIDE_REQUEST_DETAILS)?.uuid)
            } else {
                // Marks practice as done, so DrinkDriveFragment starts later tries at the test
                // round.
                AppConstant.REACTION_TEST_TYPE = 1
                forwardTest(DrinkDriveCountDownActivity::class.java, true)
            }
        }
        viewModel.callDrinkDrive.observe(this) {
            val data = it.data?.data
            if (data == null) {
                showErrorDialog(this, getString(R.string.Failed_Title), it.errorMessage.orEmpty(), res)
            } else {
                result = data
                DrinkDriveBottomSheet(this).apply {
                    arguments = bundleOf(
                        BundleConstant.OBJ_RIDE_TEST_STATUS to (data.isPassed == true),
                        BundleConstant.OBJ_TEST_PERCENTAGE to (data.percentage ?: 0)
                    )
                }.show(supportFragmentManager, "DrinkDriveBottomSheet")
            }
        }
    }

    override fun onBottomSheetClick(itemClick: BottomSheetEnum, data: Any?) {
        if (itemClick == BottomSheetEnum.RideTakeTest) {
            forwardTest(DrinkDriveCountDownActivity::class.java, true)
        } else {
            // forwardTest opens each screen with FLAG_ACTIVITY_FORWARD_RESULT and finishes the one
            // before it, so this result reaches the screen that opened the test.
            setResult(
                RESULT_OK, Intent()
                    .putExtra(BundleConstant.OBJ_TEST_STATUS, result?.isPassed == true)
                    .putExtra(BundleConstant.OBJ_TEST_PERCENTAGE, result?.percentage ?: 0)
            )
            finish()
        }
    }
}
