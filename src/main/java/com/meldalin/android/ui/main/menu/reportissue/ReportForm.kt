/*
 * Shared setup for the report screens, called from init of an activity whose view model is a
 * ReportViewModel. It registers two activity-result launchers, sets up the form and requests the
 * ticket types. Its three observers turn the ticket types into radio buttons, turn view model
 * events into launches or a submit, and show a result sheet for the created ticket.
 */
package com.meldalin.android.ui.main.menu.reportissue

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.RadioButton
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import com.meldalin.android.BundleConstant
import com.meldalin.android.R
import com.meldalin.android.databinding.ActivityReportBinding
import com.meldalin.android.ui.main.menu.helpcenter.scanvehicle.ScanVehicleActivity
import com.meldalin.android.ui.main.menu.keepvehicle.dialog.SuccessBottomSheetDialog
import com.meldalin.android.ui.takephoto.TakePhotoActivity
import com.meldalin.android.utility.BottomSheetEnum
import com.meldalin.android.utility.OnBottomSheetClickListener
import com.meldalin.android.utility.VehicleSubTypeEnum
import com.meldalin.common.extensions.visible
import com.meldalin.common.ui.BaseActivity
import com.meldalin.common.utility.DataStatus
import java.io.File

/**
 * The form that the report screens share: a ticket type from the server's list and the
 * description, with the vehicle picked on the scan vehicle screen where [withVehicle], and a photo
 * of the bike where [onPhoto] is given; it gets the photo as the ticket is sent. A sent ticket
 * closes the screen once the rider has read the answer.
 */
fun BaseActivity<ActivityReportBinding, out ReportViewModel>.reportForm(title: Int, withVehicle: Boolean, onPhoto: ((File) -> Unit)? = null) {
    // Local to this call: the photo result sets it and the submit reads it, so only the latest
    // photo is sent.
    var photo: File? = null
    // Activity-result launchers must be registered before the activity is started, so this
    // function belongs in setup code, not in a click handler.
    val scanVehicle = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        result.data?.getStringExtra(BundleConstant.OBJ_SCAN_VEHICLE_ID)?.let {
            // The scanned id goes straight into the pending request and is shown. A scan that
            // returns no data changes nothing.
            viewModel.request.vehicleId = it
            binding.txtVehicle.text = it
        }
    }
    val takePhoto = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        result.data?.getStringExtra(BundleConstant.OBJ_SHARE_IMAGE)?.let {
            // The take-photo screen returns a file path, which becomes the photo to attach.
            photo = File(it)
            binding.imgPhoto.setImageURI(Uri.fromFile(photo))
        }
    }
    binding.includeAppbar.setTitle(getString(title))
    binding.edtDescription.setFieldMandatory(true)
    if (withVehicle) binding.txtVehicle.visible()
    if (onPhoto != null) binding.imgPhoto.visible()
    viewModel.getTicketTypes()

    viewModel.callTicketTypes.observe(this) {
        it.data?.data?.ticketTypes?.forEach { type ->
            binding.rgTicketTypes.addView(RadioButton(this).apply {
                // The server id becomes the view id, so checkedRadioButtonId is the ticket type. A
                // null id gives NO_ID, which the submit sends as no type.
                id = type.id ?: View.NO_ID
                text = type.name
            })
        }
    }
    viewModel.actionEvent.observe(this) {
        when (it) {
            is ReportViewContract.OnBackEvent -> finish()
            is ReportViewContract.OnScanVehicle -> scanVehicle.launch(Intent(this, ScanVehicleActivity::class.java))
            is ReportViewContract.OnTakePhoto -> takePhoto.launch(
                Intent(this, TakePhotoActivity::class.java).putExtra(BundleConstant.OBJ_VEHICLE_TYPE, VehicleSubTypeEnum.BIKE.vehicleType)
            )
            is ReportViewContract.OnSubmit -> if (binding.edtDescription.validate()) {
                // Runs only when the description validates. The file name goes into the
                // attachments and onPhoto gets the file before createTicket, so the upload starts
                // as the ticket is sent.
                photo?.let { file ->
                    viewModel.request.attachments = file.name
                    onPhoto?.invoke(file)
                }
                // An unchecked group gives NO_ID, which is sent as a null type.
                viewModel.createTicket(binding.rgTicketTypes.checkedRadioButtonId.takeIf { id -> id != View.NO_ID }, binding.edtDescription.text)
            }
        }
    }
    viewModel.callCreateTicket.observe(this) {
        // Only DataStatus.SUCCESS counts as sent; any other status shows the failure title with
        // the error message.
        val sent = it.status == DataStatus.SUCCESS
        val args = bundleOf(
            BundleConstant.show_Indicator to false,
            BundleConstant.title to getString(if (sent) R.string.Success_Title else R.string.Failed_Title),
            BundleConstant.message to (it.data?.message ?: it.errorMessage)
        )
        if (!sent) args.putString(BundleConstant.type, "Cancel")
        SuccessBottomSheetDialog(object : OnBottomSheetClickListener {
            override fun onBottomSheetClick(itemClick: BottomSheetEnum, data: Any?) {
                // Any click on the sheet closes the screen after a sent ticket; after a failure
                // the form stays open for another try.
                if (sent) finish()
            }
        }).apply { arguments = args }.show(supportFragmentManager, "ReportSheet")
    }
}
