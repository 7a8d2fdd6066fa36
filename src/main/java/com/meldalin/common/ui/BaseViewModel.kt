package com.meldalin.common.ui

import android.content.Context
import androidx.lifecycle.ViewModel
import com.meldalin.android.model.CountryCode
import java.util.Locale

/**
 * Base of the screen view models. They are created per screen through their @Inject constructor
 * and handed to the binding as its `vm` variable.
 */
abstract class BaseViewModel : ViewModel() {

    /** The country a phone field starts with: the device's own. */
    val specificCountry: CountryCode?
        get() = Locale.getDefault().country.takeIf { it.length == 2 }?.let { CountryCode.of(it) }

    /** Every country the phone fields can be given, by name. */
    fun getCountryCode(context: Context): List<CountryCode>? = CountryCode.all()
}
