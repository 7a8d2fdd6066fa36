package com.meldalin.common.ui.test

import com.meldalin.android.R
import com.meldalin.android.databinding.ActivityMenuPageBinding
import com.meldalin.common.repository.RemoteRepository
import com.meldalin.common.ui.BaseActivity
import com.meldalin.common.ui.BaseViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** The developers' test page, an entry point of the DI component; no screen opens it. */
@AndroidEntryPoint(BaseActivity::class)
class TestActivity : Hilt_TestActivity<ActivityMenuPageBinding, TestViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_menu_page

    override fun init() {}

    override fun observeEvents() {}
}

class TestViewModel @Inject constructor(private val remoteRepository: RemoteRepository) : BaseViewModel()
