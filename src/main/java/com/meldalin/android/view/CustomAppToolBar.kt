/*
 * A custom top bar that inflates its own layout into itself and exposes setters for the title and
 * for the back, close and end buttons. Screens call these setters after inflation, the way the
 * activities here call setTitle in init.
 */
package com.meldalin.android.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.meldalin.android.databinding.CustomAppToolBarBinding
import com.meldalin.common.extensions.gone
import com.meldalin.common.extensions.visible
import com.meldalin.common.manager.ResourceManger
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * A screen's top bar: back, title, close and an optional end button.
 */
@AndroidEntryPoint(FrameLayout::class)
class CustomAppToolBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : Hilt_CustomAppToolBar(context, attrs) {

    @Inject
    lateinit var res: ResourceManger

    /**
     * Inflated and attached while the view is constructed, so the setters work right away.
     */
    private val toolBarBinding = CustomAppToolBarBinding.inflate(LayoutInflater.from(context), this, true)

    fun setTitle(title: String) {
        toolBarBinding.txtTitle.text = title
    }

    fun onBackClickListener(listener: View.OnClickListener?) {
        toolBarBinding.btnBack.onClickListener(listener)
    }

    /** The close button shows once it has something to do. */
    fun onCloseClickListener(listener: View.OnClickListener?) {
        toolBarBinding.btnClose.onClickListener(listener)
        // The close button becomes visible on this call even when listener is null.
        toolBarBinding.btnClose.visible()
    }

    fun setBackButtonVisibility(isVisible: Boolean) {
        if (isVisible) toolBarBinding.btnBack.visible() else toolBarBinding.btnBack.gone()
    }

    fun setEndButtonText(text: String) {
        toolBarBinding.btnEnd.text = text
        // Setting text also shows the end button.
        toolBarBinding.btnEnd.visible()
    }

    fun setRightButtonDrawableAndTextColor(drawable: Drawable, color: Int) {
        // Styles the end button without showing it; setEndButtonText is what makes it visible.
        toolBarBinding.btnEnd.background = drawable
        toolBarBinding.btnEnd.setTextColor(color)
    }
}
