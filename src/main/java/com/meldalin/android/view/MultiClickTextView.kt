package com.meldalin.android.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text with several links in it; each link goes to its own OnGoNavigator method.
 */
class MultiClickTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    interface OnGoNavigator {
        fun onTermsOfService(string: String)
        fun onRiderAgreement(string: String)
        fun onPrivacyPolicy(string: String)
    }
}
