/*
 * View model for the reservation review screen; it holds no state and posts no events.
 */
package com.meldalin.android.ui.main.menu.keepvehicle.keepdetails

import android.content.Context
import com.meldalin.common.ui.BaseViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class KeepDetailsViewModel @Inject constructor(@ApplicationContext context: Context) : BaseViewModel()
