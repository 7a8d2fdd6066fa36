package com.meldalin.android.ui.main.menu.payment.checkout

import android.content.Context
import com.meldalin.common.repository.RemoteRepository
import com.meldalin.common.ui.BaseViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class CheckoutPaymentViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val remoteRepository: RemoteRepository
) : BaseViewModel()
