package com.meldalin.android.ui.main.menu.payment.bankselection

import android.content.Context
import com.meldalin.common.ui.BaseViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class BankSelectionViewModel @Inject constructor(@ApplicationContext private val context: Context) : BaseViewModel()
