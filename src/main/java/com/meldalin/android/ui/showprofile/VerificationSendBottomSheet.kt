package com.meldalin.android.ui.showprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.meldalin.android.BundleConstant
import com.meldalin.android.R

/**
 * Tells the rider that a verification link is waiting in their inbox, and offers to send it
 * again; Resend hands the address (the OBJ_MSG argument) back to the listener.
 */
class VerificationSendBottomSheet(private val listener: ItemClickListener) : BottomSheetDialogFragment() {

    interface ItemClickListener {
        fun onItemClick(item: String?)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.bottom_sheet_verification_send, container, false)
        val sentTo = arguments?.getString(BundleConstant.OBJ_MSG)
        view.findViewById<TextView>(R.id.txtMessage).text = getString(R.string.Verification_Sent, sentTo.orEmpty())
        view.findViewById<View>(R.id.btnResend).setOnClickListener {
            dismiss()
            listener.onItemClick(sentTo)
        }
        view.findViewById<View>(R.id.btnOk).setOnClickListener { dismiss() }
        return view
    }
}
