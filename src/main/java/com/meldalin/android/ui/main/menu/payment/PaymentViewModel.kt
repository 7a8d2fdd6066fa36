package com.meldalin.android.ui.main.menu.payment

import android.content.Context
import com.meldalin.common.manager.ResourceManger
import com.meldalin.common.repository.RemoteRepository
import com.meldalin.common.ui.BaseViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/** The cards themselves are held by the PaymentManager, which the top-up sheet reads too. */
class PaymentViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val remoteRepository: RemoteRepository,
    private val res: ResourceManger
) : BaseViewModel()
