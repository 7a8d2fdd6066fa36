package com.meldalin.android.ui.endride.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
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
private fun sheet(inflater: LayoutInflater, button: Int) = LinearLayout(inflater.context).apply {
    orientation = LinearLayout.VERTICAL
    setPadding(48, 48, 48, 48)
    addView(AppCompatTextView(context))
    addView(MaterialButton(context).apply { setText(button) })
}

/** The helmet box of the ride's vehicle: whether it is locked, and unlocking it to take the helmet. */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class HelmetLockDialog(private val rideUuid: String?) : Hilt_HelmetLockDialog() {

    @Inject
    lateinit var res: ResourceManger

    @Inject
    lateinit var remoteRepository: RemoteRepository

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = sheet(inflater, R.string.EndRide_UnlockHelmet)
        val status = view.getChildAt(0) as AppCompatTextView
        val show = { locked: Boolean? -> status.setText(if (locked == true) R.string.EndRide_HelmetLocked else R.string.EndRide_HelmetUnlocked) }
        remoteRepository.getHelmetStatus(RideReqModel(rideUuid = rideUuid)).safeCall { if (it is Result.Success) show(it.data.data?.isLocked) }
        view.getChildAt(1).setOnClickListener {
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
        val view = sheet(inflater, R.string.EndRide_CheckLock)
        val text = view.getChildAt(0) as AppCompatTextView
        remoteRepository.getLockDetail(RidePauseResumeReqModel(rideUuid)).safeCall {
            if (it is Result.Success) text.text = it.data.data?.instructions
        }
        view.getChildAt(1).setOnClickListener {
            remoteRepository.getLockStatus(RideReqModel(rideUuid = rideUuid)).safeCall {
                if (it is Result.Success) text.setText(if (it.data.data?.isLocked == true) R.string.EndRide_Locked else R.string.EndRide_NotLocked)
            }
        }
        return view
    }
}
