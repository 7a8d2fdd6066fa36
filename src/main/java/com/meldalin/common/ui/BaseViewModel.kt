package com.meldalin.common.ui

import androidx.lifecycle.ViewModel

/**
 * Base of the screen view models. They are created per screen through their @Inject constructor
 * and handed to the binding as its `vm` variable.
 */
abstract class BaseViewModel : ViewModel()
