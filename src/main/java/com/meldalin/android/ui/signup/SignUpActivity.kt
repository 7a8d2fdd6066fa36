/*
 * Shows the menu-page layout with no setup and no observers, under a view model that adds nothing
 * to BaseViewModel, so the screen has no behaviour beyond what BaseActivity gives it.
 */
package com.meldalin.android.ui.signup

import com.meldalin.android.R
import com.meldalin.android.databinding.ActivityMenuPageBinding
import com.meldalin.common.ui.BaseActivity
import com.meldalin.common.ui.BaseViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** Signing up as a new rider. */
@AndroidEntryPoint(BaseActivity::class)
class SignUpActivity : Hilt_SignUpActivity<ActivityMenuPageBinding, SignUpViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_menu_page

    override fun init() {}

    override fun observeEvents() {}
}

class SignUpViewModel @Inject constructor() : BaseViewModel()
