/*
 * Shows a row of dots, one per page, with the selected page's dot filled and marked selected.
 */
package com.meldalin.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.meldalin.android.R

/**
 * One dot a page; the current page's dot is filled.
 */
class PageIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * The row is rebuilt from scratch on each call, with each dot 24 pixels square. A count of
     * zero or less leaves the row empty, and a selected index outside 0 until count fills no dot.
     */
    fun setPages(count: Int, selected: Int) {
        removeAllViews()
        repeat(count) { page ->
            addView(View(context).apply {
                setBackgroundResource(if (page == selected) R.drawable.ic_dot_selected else R.drawable.ic_dot)
                isSelected = page == selected
            }, LayoutParams(24, 24).apply { marginEnd = 12 })
        }
    }
}
