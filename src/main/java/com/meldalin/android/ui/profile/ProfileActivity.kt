/*
 * Shows the shared menu page layout without any setup of its own, paired with a view model that
 * holds no state.
 */
package com.meldalin.android.ui.profile

import com.meldalin.android.R
import com.meldalin.android.databinding.ActivityMenuPageBinding
import com.meldalin.common.ui.BaseActivity
import com.meldalin.common.ui.BaseViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** The rider's profile page. */
@AndroidEntryPoint(BaseActivity::class)
class ProfileActivity : Hilt_ProfileActivity<ActivityMenuPageBinding, ProfileViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_menu_page

    override fun init() {}

    override fun observeEvents() {}
}

class ProfileViewModel @Inject constructor() : BaseViewModel()
