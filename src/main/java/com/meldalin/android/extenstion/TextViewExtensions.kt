package com.meldalin.android.extenstion

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.meldalin.android.view.MultiClickTextView

/**
 * Shows fullText with the terms, the rider agreement (when given) and the policy as links in
 * the given colour; a tap on a link goes to the navigator.
 */
fun TextView.setTermsServiceAndPolicyNew(
    navigator: MultiClickTextView.OnGoNavigator,
    fullText: String,
    termsOfService: String,
    riderAgreement: String?,
    privacyPolicy: String,
    color: Int
) {
    val spannable = SpannableString(fullText)
    fun link(part: String?, onClick: (String) -> Unit) {
        val start = part?.let { fullText.indexOf(it, ignoreCase = true) } ?: -1
        if (start < 0) return
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = onClick(part!!)

            override fun updateDrawState(paint: TextPaint) {
                paint.color = color
                paint.isUnderlineText = true
            }
        }, start, start + part!!.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    link(termsOfService, navigator::onTermsOfService)
    link(riderAgreement, navigator::onRiderAgreement)
    link(privacyPolicy, navigator::onPrivacyPolicy)
    text = spannable
}
