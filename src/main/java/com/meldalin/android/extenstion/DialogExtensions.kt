/*
 * Two helpers fill dialog layouts by looking up views by id. One builds and shows a rounded
 * MaterialAlertDialog from the layout_no_internet view; the other fills a sheet view in place and
 * wires its button.
 */
package com.meldalin.android.extenstion

import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.meldalin.android.R
import com.meldalin.common.manager.ResourceManger

/** An error with its title and message, closed by its button. */
fun showErrorDialog(activity: Activity, title: String, message: String, res: ResourceManger) {
    val view = LayoutInflater.from(activity).inflate(R.layout.layout_no_internet, null, false)
    // The dialog is created before the button is set up, so the click listener can capture the
    // dialog and dismiss it.
    val dialog = MaterialAlertDialogBuilder(activity, R.style.RoundedCornersDialog).setView(view).create()
    view.findViewById<ImageView>(R.id.imgSuccess).setImageDrawable(res.getThemeDrawable(R.raw.error_info_icon))
    view.findViewById<TextView>(R.id.txtTitle).text = title
    view.findViewById<TextView>(R.id.txtMessage).text = message
    view.findViewById<TextView>(R.id.btnRetry).apply {
        setText(R.string.Done)
        setOnClickListener { dialog.dismiss() }
    }
    dialog.show()
}

/** Fills a bottom_sheet_success layout: icon, title, message and its button. */
fun View.fillSheet(icon: Drawable, title: Int, message: String, button: Int, onClick: () -> Unit) {
    findViewById<ImageView>(R.id.imgSuccess).setImageDrawable(icon)
    // title and button are string resource ids, while message is plain text. Passing an Int that
    // is not a resource id to setText throws Resources.NotFoundException.
    findViewById<TextView>(R.id.txtTitle).setText(title)
    findViewById<TextView>(R.id.txtMessage).text = message
    val done = findViewById<TextView>(R.id.btnDone)
    done.setText(button)
    done.setOnClickListener { onClick() }
}
