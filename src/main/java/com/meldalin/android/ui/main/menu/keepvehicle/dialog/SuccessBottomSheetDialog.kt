/*
 * Result sheet that takes all its content from arguments: indicator visibility, a type choosing
 * the error or success icon, title, message and an optional button label. Closing it by any route,
 * button or swipe, passes through onDismiss, which sends the type to the listener.
 */
package com.meldalin.android.ui.main.menu.keepvehicle.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.meldalin.android.BundleConstant
import com.meldalin.android.R
import com.meldalin.android.utility.BottomSheetEnum
import com.meldalin.android.utility.OnBottomSheetClickListener
import com.meldalin.common.manager.ResourceManger
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * A success or failure sheet: title, message and one button that closes it. The listener hears
 * OnDismiss, with the sheet's type, when it closes.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class SuccessBottomSheetDialog(
    private val listener: OnBottomSheetClickListener? = null
) : Hilt_SuccessBottomSheetDialog() {

    @Inject
    lateinit var res: ResourceManger

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.bottom_sheet_success, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments the sheet still opens: indicator hidden, success icon, empty title and
        // message, and the layout's button text.
        val args = arguments ?: Bundle()
        view.findViewById<View>(R.id.viewIndicator).visibility =
            if (args.getBoolean(BundleConstant.show_Indicator, false)) View.VISIBLE else View.GONE
        // A typed sheet ("Cancel", "Unauthenticated") reports a failure.
        val isFailure = args.getString(BundleConstant.type) != null
        view.findViewById<AppCompatImageView>(R.id.imgSuccess).setImageDrawable(
            res.getThemeDrawable(if (isFailure) R.raw.error_info_icon else R.raw.success_icon)
        )
        view.findViewById<MaterialTextView>(R.id.txtTitle).text = args.getString(BundleConstant.title)
        view.findViewById<MaterialTextView>(R.id.txtMessage).text = args.getString(BundleConstant.message)
        val button = view.findViewById<MaterialButton>(R.id.btnDone)
        // The layout's label stays unless Button_Text is given.
        args.getString(BundleConstant.Button_Text)?.let { button.text = it }
        // The button only dismisses; reporting happens once, in onDismiss.
        button.setOnClickListener { dismiss() }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The type is read again from arguments; null means a plain success, and a listener that
        // ignores it, like ReservationDetailsActivity, just reacts to the close.
        listener?.onBottomSheetClick(BottomSheetEnum.OnDismiss, arguments?.getString(BundleConstant.type))
    }
}
