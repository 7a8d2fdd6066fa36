package com.meldalin.android.bottomsheetdialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.meldalin.android.R
import com.meldalin.android.utility.BottomSheetEnum
import com.meldalin.android.utility.OnBottomSheetWithParcelizeListener
import com.meldalin.android.view.CustomEditTextWithLabel
import com.meldalin.common.extensions.disableButton
import com.meldalin.common.extensions.enableButton
import com.meldalin.common.manager.ResourceManger
import com.meldalin.common.repository.RemoteRepository
import com.meldalin.common.repository.request.GetPromoByCodeReqModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** A promo code field; Apply hands the code to the host, which looks it up. */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class PromoEnterCodeBottomSheet(
    private val listener: OnBottomSheetWithParcelizeListener,
    private val remoteRepository: RemoteRepository
) : Hilt_PromoEnterCodeBottomSheet() {

    @Inject lateinit var res: ResourceManger

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.bottom_sheet_input, container, false).apply {
            findViewById<TextView>(R.id.txtTitle).setText(R.string.Promo_EnterCode)
            val input = findViewById<CustomEditTextWithLabel>(R.id.edtInput)
            input.setFieldMandatory(true)
            findViewById<View>(R.id.btnApply).setOnClickListener {
                if (input.validate()) listener.onBottomSheetDismiss(BottomSheetEnum.Apply, GetPromoByCodeReqModel(input.text))
            }
        }

    fun enableButton() {
        view?.findViewById<View>(R.id.btnApply)?.enableButton()
    }

    fun disableButton() {
        view?.findViewById<View>(R.id.btnApply)?.disableButton()
    }

    fun setErrorMessage(message: String) {
        view?.findViewById<CustomEditTextWithLabel>(R.id.edtInput)?.setErrorMessage(message)
    }
}
