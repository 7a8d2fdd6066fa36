package com.meldalin.android.ui.main.menu.payment.dialog

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.meldalin.android.R
import com.meldalin.android.utility.BottomSheetEnum
import com.meldalin.android.utility.OnBottomSheetClickListener
import com.meldalin.android.view.CustomEditTextWithLabel
import com.meldalin.common.manager.PaymentManager
import com.meldalin.common.manager.ResourceManger
import com.meldalin.common.manager.SessionManager
import com.meldalin.common.repository.RemoteRepository
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** Asks for the card's CVV, which the listener gets as CvvSuccessDialog with the digits. */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class CVVAuthorizationBottomSheet(private val listener: OnBottomSheetClickListener) : Hilt_CVVAuthorizationBottomSheet() {

    @Inject lateinit var remoteRepository: RemoteRepository
    @Inject lateinit var sessionManager: SessionManager
    @Inject lateinit var paymentManager: PaymentManager
    @Inject lateinit var res: ResourceManger

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.bottom_sheet_input, container, false).apply {
            findViewById<TextView>(R.id.txtTitle).setText(R.string.Payment_EnterCvv)
            val input = findViewById<CustomEditTextWithLabel>(R.id.edtInput)
            input.childEditText?.inputType = InputType.TYPE_CLASS_NUMBER
            findViewById<View>(R.id.btnApply).setOnClickListener {
                if (input.text.matches(Regex("\\d{3,4}"))) {
                    dismiss()
                    listener.onBottomSheetClick(BottomSheetEnum.CvvSuccessDialog, input.text)
                } else {
                    input.setErrorMessage(getString(R.string.Payment_InvalidCvv))
                }
            }
        }
}
