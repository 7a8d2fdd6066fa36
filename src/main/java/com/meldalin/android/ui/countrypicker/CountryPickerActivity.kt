/*
 * Country picker: init builds the rows once from the view model's countries and keeps that same
 * list for the click handler, so a tapped position indexes the country its row shows. Back arrives
 * as an event from the view model.
 */
package com.meldalin.android.ui.countrypicker

import android.content.Intent
import android.widget.ArrayAdapter
import com.meldalin.android.BundleConstant
import com.meldalin.android.R
import com.meldalin.android.databinding.ActivityCountryPickerBinding
import com.meldalin.common.ui.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * Lists every country with its dial code; the tapped one goes back under OBJ_COUNTRY.
 */
@AndroidEntryPoint(BaseActivity::class)
class CountryPickerActivity : Hilt_CountryPickerActivity<ActivityCountryPickerBinding, CountryPickerViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_country_picker

    override fun init() {
        binding.includeAppbar.setTitle(getString(R.string.Country_Title))
        // A null from the view model becomes an empty list, giving an empty screen rather than a
        // crash.
        val countries = viewModel.getCountryCode(this).orEmpty()
        binding.lvCountry.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1,
            countries.map { "${it.flag} ${it.name} (${it.dialCode})" })
        binding.lvCountry.setOnItemClickListener { _, _, position, _ ->
            setResult(RESULT_OK, Intent().putExtra(BundleConstant.OBJ_COUNTRY, countries[position]))
            finish()
        }
    }

    override fun observeEvents() {
        viewModel.actionEvent.observe(this) {
            when (it) {
                is CountryPickerViewContract.OnBackEvent -> finish()
            }
        }
    }
}
