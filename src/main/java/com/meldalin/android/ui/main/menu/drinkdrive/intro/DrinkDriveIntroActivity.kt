package com.meldalin.android.ui.main.menu.drinkdrive.intro

import com.meldalin.android.R
import com.meldalin.android.databinding.ActivityDrinkDriveIntroBinding
import com.meldalin.common.ui.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * The drink-and-drive test's introduction. The test's screens follow in its place, and the last
 * one's result goes to the screen that opened it.
 */
@AndroidEntryPoint(BaseActivity::class)
class DrinkDriveIntroActivity : Hilt_DrinkDriveIntroActivity<ActivityDrinkDriveIntroBinding, DrinkDriveIntroViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_drink_drive_intro

    override fun init() {
        supportFragmentManager.beginTransaction().replace(R.id.fragmentContainer, DrinkDriveFragment()).commit()
    }

    override fun observeEvents() {}
}
