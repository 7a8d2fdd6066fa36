package com.meldalin.android.ui.main.menu.drinkdrive.intro

import android.app.Activity
import android.content.Intent
import android.os.CountDownTimer
import android.view.Gravity
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import com.google.android.material.textview.MaterialTextView
import com.meldalin.android.BundleConstant
import com.meldalin.android.R
import com.meldalin.android.databinding.ActivityDrinkDriveIntroBinding
import com.meldalin.android.ui.main.menu.drinkdrive.RideQuestionActivity
import com.meldalin.common.ui.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * Counts down the seconds before a round of the test in the introduction's frame, then opens the
 * round in its place.
 */
@AndroidEntryPoint(BaseActivity::class)
class DrinkDriveCountDownActivity : Hilt_DrinkDriveCountDownActivity<ActivityDrinkDriveIntroBinding, DrinkDriveIntroViewModel>() {

    private lateinit var txtCount: MaterialTextView

    private val timer = object : CountDownTimer(3000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            txtCount.text = ((millisUntilFinished + 999) / 1000).toString()
        }

        override fun onFinish() {
            forwardTest(RideQuestionActivity::class.java)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_drink_drive_intro

    override fun init() {
        txtCount = MaterialTextView(this).apply {
            gravity = Gravity.CENTER
            textSize = 64f
        }
        (binding.root as ViewGroup).addView(txtCount, MATCH_PARENT, MATCH_PARENT)
        timer.start()
    }

    override fun observeEvents() {}

    override fun onDestroy() {
        timer.cancel()
        super.onDestroy()
    }
}

/**
 * Opens the test's next screen in place of this one, with the ride it is taken for; the result
 * goes on to the screen that opened the test.
 */
fun Activity.forwardTest(
    screen: Class<out Activity>,
    isTestRound: Boolean = intent.getBooleanExtra(BundleConstant.OBJ_IS_START_TEST_ROUND, false)
) {
    startActivity(
        Intent(this, screen).putExtras(intent)
            .putExtra(BundleConstant.OBJ_IS_START_TEST_ROUND, isTestRound)
            .addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
    )
    finish()
}
