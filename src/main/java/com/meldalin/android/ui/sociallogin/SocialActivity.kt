/*
 * Shows the menu-page layout with empty init and observeEvents, so nothing is loaded or observed.
 * Its view model receives the application context and the remote repository but has no members of
 * its own, which leaves everything to BaseViewModel.
 */
package com.meldalin.android.ui.sociallogin

import android.content.Context
import com.meldalin.android.R
import com.meldalin.android.databinding.ActivityMenuPageBinding
import com.meldalin.common.repository.RemoteRepository
import com.meldalin.common.ui.BaseActivity
import com.meldalin.common.ui.BaseViewModel
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/** Signing in with a social account. */
@AndroidEntryPoint(BaseActivity::class)
class SocialActivity : Hilt_SocialActivity<ActivityMenuPageBinding, SocialViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_menu_page

    override fun init() {}

    override fun observeEvents() {}
}

class SocialViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val remoteRepository: RemoteRepository
) : BaseViewModel()
