/*
 * A MaterialButton whose onClickListener is a plain setter over setOnClickListener, so passing
 * null clears the click.
 */
package com.meldalin.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.material.button.MaterialButton

/** A button whose click the bindings set through onClickListener. */
class CustomMaterialButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MaterialButton(context, attrs) {

    fun onClickListener(listener: View.OnClickListener?) {
        setOnClickListener(listener)
    }
}
