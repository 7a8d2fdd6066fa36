/*
 * Two bottom sheets for the live ride, both built from the same layout with a message and one
 * button whose text sheet sets. The helmet sheet fetches the box's lock state when it opens and
 * again after each unlock tap. The manual sheet shows lock instructions and, on its button, asks
 * whether the lock reports locked. Each sheet updates its text only on success, so a failure
 * leaves the last text showing. The ride uuid comes through the constructor, the repository by
 * injection.
 */
package com.meldalin.android.ui.endride.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.meldalin.android.R
import com.meldalin.android.extenstion.safeCall
import com.meldalin.common.manager.ResourceManger
import com.meldalin.common.repository.RemoteRepository
import com.meldalin.common.repository.request.RidePauseResumeReqModel
import com.meldalin.common.repository.request.RideReqModel
import com.meldalin.common.utility.Result
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** A sheet with a message and one button. */
private fun sheet(inflater: LayoutInflater, container: ViewGroup?, button: Int): View =
    inflater.inflate(R.layout.bottom_sheet_success, container, false).apply { findViewById<MaterialButton>(R.id.btnDone).setText(button) }

/** The helmet box of the ride's vehicle: whether it is locked, and unlocking it to take the helmet. */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class HelmetLockDialog(private val rideUuid: String?) : Hilt_HelmetLockDialog() {

    @Inject
    lateinit var res: ResourceManger

    @Inject
    lateinit var remoteRepository: RemoteRepository

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = sheet(inflater, container, R.string.EndRide_UnlockHelmet)
        val status = view.findViewById<TextView>(R.id.txtMessage)
        // Anything but true, a missing value included, reads as unlocked.
        val show = { locked: Boolean? -> status.setText(if (locked == true) R.string.EndRide_HelmetLocked else R.string.EndRide_HelmetUnlocked) }
        // The status is fetched as soon as the view is built, before any tap.
        remoteRepository.getHelmetStatus(RideReqModel(rideUuid = rideUuid)).safeCall { if (it is Result.Success) show(it.data.data?.isLocked) }
        view.findViewById<View>(R.id.btnDone).setOnClickListener {
            // The unlock reply's isLocked is shown the same way, so the sheet reports the box's
            // state after the request.
            remoteRepository.unLockHelmet(RidePauseResumeReqModel(rideUuid)).safeCall { if (it is Result.Success) show(it.data.data?.isLocked) }
        }
        return view
    }
}

/** Locking the vehicle by hand: how to, and whether the lock reports locked. */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class ManualEndRideDialog(private val rideUuid: String?) : Hilt_ManualEndRideDialog() {

    @Inject
    lateinit var res: ResourceManger

    @Inject
    lateinit var remoteRepository: RemoteRepository

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = sheet(inflater, container, R.string.EndRide_CheckLock)
        val text = view.findViewById<TextView>(R.id.txtMessage)
        remoteRepository.getLockDetail(RidePauseResumeReqModel(rideUuid)).safeCall {
            // A null instructions value leaves the message empty.
            if (it is Result.Success) text.text = it.data.data?.instructions
        }
        view.findViewById<View>(R.id.btnDone).setOnClickListener {
            remoteRepository.getLockStatus(RideReqModel(rideUuid = rideUuid)).safeCall {
                // Only true counts as locked; false or a missing value shows not locked.
                if (it is Result.Success) text.setText(if (it.data.data?.isLocked == true) R.string.EndRide_Locked else R.string.EndRide_NotLocked)
            }
        }
        return view
    }
}
