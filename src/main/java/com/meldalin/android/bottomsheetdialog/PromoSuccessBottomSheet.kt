package com.meldalin.android.bottomsheetdialog

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.meldalin.android.R
import com.meldalin.android.utility.OnBottomSheetWithParcelizeListener
import com.meldalin.common.extensions.gone
import com.meldalin.common.manager.ResourceManger
import com.meldalin.common.model.response.BottomSheetMessage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** The outcome of a promo purchase or code: a BottomSheetMessage's title and message. */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class PromoSuccessBottomSheet(
    listener: OnBottomSheetWithParcelizeListener,
    private val data: Parcelable
) : Hilt_PromoSuccessBottomSheet() {

    @Inject lateinit var res: ResourceManger

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.bottom_sheet_success, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val message = data as BottomSheetMessage
        view.findViewById<View>(R.id.viewIndicator).gone()
        view.findViewById<ImageView>(R.id.imgSuccess)
            .setImageDrawable(res.getThemeDrawable(if (message.error) R.raw.error_info_icon else R.raw.success_icon))
        view.findViewById<TextView>(R.id.txtTitle).text = message.title
        view.findViewById<TextView>(R.id.txtMessage).text = message.message
        view.findViewById<View>(R.id.btnDone).setOnClickListener { dismiss() }
    }
}
