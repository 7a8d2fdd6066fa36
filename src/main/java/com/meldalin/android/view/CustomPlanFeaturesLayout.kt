package com.meldalin.android.view

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textview.MaterialTextView

/** One feature of a ride pass plan, titled by the layout or planTitleText. */
class CustomPlanFeaturesLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MaterialTextView(context, attrs) {

    fun planTitleText(title: String?) {
        text = title
    }

    fun planSubTitleText(subTitle: String?) = planTitleText(subTitle)
}
