/*
 * Lists the rider's fleets, joins one by code, and prompts for location while it is off. init
 * wires the code field, the location button and the connection notifier, then loads the list.
 * observeEvents turns the list into names. It turns a join result into a success sheet and a
 * reload, or into an error on the field.
 */
package com.meldalin.android.ui.main.menu.fleet

import android.Manifest
import android.content.Intent
import android.provider.Settings
import androidx.core.os.bundleOf
import com.meldalin.android.BundleConstant
import com.meldalin.android.R
import com.meldalin.android.adapter.TextListAdapter
import com.meldalin.android.databinding.ActivityFleetBinding
import com.meldalin.android.ui.main.menu.fleet.dialog.FleetSuccessBottomSheet
import com.meldalin.common.ui.BaseActivity
import com.meldalin.common.utility.DataStatus
import com.meldalin.common.utility.PermissionUtils
import dagger.hilt.android.AndroidEntryPoint

/** The rider's fleets and joining one by code; while location is off, a prompt to enable it. */
@AndroidEntryPoint(BaseActivity::class)
class FleetActivity : Hilt_FleetActivity<ActivityFleetBinding, FleetViewModel>() {

    private val fleets = TextListAdapter()

    override fun getLayoutId(): Int = R.layout.activity_fleet

    override fun init() {
        binding.includeAppbar.setTitle(getString(R.string.Menu_Fleet))
        binding.rvFleetList.adapter = fleets
        binding.layoutFleetCode.edtFleetCode.setFieldMandatory(true)
        binding.layoutFleetCode.btnJoin.setOnClickListener {
            val code = binding.layoutFleetCode.edtFleetCode
            // Only a code that passes the field's validation is sent.
            if (code.validate()) viewModel.joinFleet(code.text)
        }
        binding.includeEnableLocation.btnEnableLocation.setOnClickListener {
            // With the permission, an enabled location service hides the prompt, and otherwise the
            // system location settings open; the second callback does nothing.
            requestPermission(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), false, {
                if (PermissionUtils.isLocationEnabled(this)) binding.setIsLocationDisable(false)
                else startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }, {})
        }
        // The prompt shows unless both permission and GPS are on: permission granted with GPS off
        // sets true.
        connectionNotifier { _, permission, gps -> binding.setIsLocationDisable(!(permission && gps)) }
        viewModel.getAllFleets()
    }

    override fun observeEvents() {
        viewModel.actionEvent.observe(this) {
            if (it is FleetViewContract.OnBackEvent) finish()
        }
        // A fleet with no name shows as an empty row.
        viewModel.fleets.observe(this) { list -> fleets.items = list.map { it.name.orEmpty() } }
        viewModel.callJoinFleet.observe(this) {
            if (it.status == DataStatus.SUCCESS) {
                binding.layoutFleetCode.edtFleetCode.setText("")
                FleetSuccessBottomSheet().apply {
                    arguments = bundleOf(BundleConstant.OBJ_TITLE to it.data?.data?.name)
                }.show(supportFragmentManager, "FleetSuccessBottomSheet")
                // Reloads so the new fleet appears in the list.
                viewModel.getAllFleets()
            } else {
                binding.layoutFleetCode.edtFleetCode.setErrorMessage(it.errorMessage.orEmpty())
            }
        }
    }
}
