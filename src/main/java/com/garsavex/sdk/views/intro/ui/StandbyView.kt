/*
 * Builds the intro/consent screen. bind stores the strings, dependencies and resources provider,
 * then fills the heading, body, footer, help view and continue button. showIntros then sets the
 * vendor line, rebuilds the intro rows in the message container and replaces the body text with a
 * clickable link. Button and link taps go out through the optional Listener. The lateinit fields
 * are first set by bind and are read by showIntros and its helpers, so calling showIntros before
 * bind throws UninitializedPropertyAccessException.
 */
package com.garsavex.sdk.views.intro.ui

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import com.garsavex.R
import com.garsavex.sdk.internal.FeatureFlags
import com.garsavex.sdk.internal.Intro
import com.garsavex.sdk.internal.LinkSpan
import com.garsavex.sdk.internal.ResourcesProvider
import com.garsavex.sdk.internal.Strings
import com.garsavex.sdk.internal.ViewDependencies
import com.garsavex.sdk.internal.inflater
import com.garsavex.sdk.internal.StandbyBinding
import com.garsavex.sdk.internal.widgets.ProgressItem
import java.util.Locale

class StandbyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    interface Listener {
        fun onLinkClick()
        fun onHelpClick()
        fun onContinueClick()
    }

    val binding: StandbyBinding = StandbyBinding.inflate(inflater(), this)
    lateinit var strings: Strings
    lateinit var viewDependencies: ViewDependencies
    lateinit var resourcesProvider: ResourcesProvider
    /**
     * Nullable, and every callback is invoked with a safe call, so taps made while no listener is
     * set are ignored.
     */
    var listener: Listener? = null

    /**
     * Must run before showIntros. The body text set here is only temporary, because showIntros
     * overwrites it with the linked text.
     */
    fun bind(viewDependencies: ViewDependencies,
             strings: Strings,
             resourcesProvider: ResourcesProvider,
             currentLocale: Locale,
             isPOAOnlyFlow: Boolean) {
        this.viewDependencies = viewDependencies
        this.strings = strings
        this.resourcesProvider = resourcesProvider
        ViewCompat.setAccessibilityHeading(binding.headingText, true)
        binding.headingText.setText(if (isPOAOnlyFlow) strings.poaHeadline() else strings.headline())
        binding.bodyText.setText(strings.subtitle())
        binding.footerText.setText(strings.footer())
        ViewCompat.setAccessibilityHeading(binding.footerText, true)
        binding.infoView.setup(resourcesProvider) { listener?.onHelpClick() }
        binding.actionButton.setLabel(strings.consentText(), currentLocale)
        binding.actionButton.setAction(true) {
            listener?.onContinueClick()
        }
    }

    fun resetLoader() {
        binding.actionButton.reset()
    }

    /**
     * If the intro is hidden, both the vendor and body lines are hidden. If not, the vendor line
     * is shown only for a non-empty vendorName. With a null or empty name, its visibility is left
     * as it was. Either way, the rows and the link text are rebuilt.
     */
    fun showIntros(intros: List<Intro>?, featureFlags: FeatureFlags, vendorName: String?, isPOAOnlyFlow: Boolean) {
        if (featureFlags.isIntroHidden) {
            binding.vendorText.visibility = View.GONE
            binding.bodyText.visibility = View.GONE
        } else if (!vendorName.isNullOrEmpty()) {
            binding.vendorText.visibility = View.VISIBLE
            binding.vendorText.text = if (isPOAOnlyFlow) strings.poaIntroFor(vendorName) else strings.introFor(vendorName)
        }
        populateIntroMessages(featureFlags, intros)
        showLinkText(featureFlags)
    }

    private fun populateIntroMessages(featureFlags: FeatureFlags, intros: List<Intro>?) {
        val defaultMessages = buildMessages(featureFlags)
        // A non-null list wins even when it is empty. An empty list gives no rows, while only null
        // falls back to the defaults. The defaults are built even when they are not used.
        val messages = intros?.map { it.text() } ?: defaultMessages
        val progressItems = messages.map { message ->
            // Items are created with this view's dependencies in scope
            ViewDependencies.scope.push(viewDependencies)
            // The push happens before each ProgressItem is constructed. The pop is in finally, so
            // the shared scope stays balanced even if construction throws.
            try {
                ProgressItem(context).apply {
                    setText(message)
                    setProgress(ProgressItem.State.DONE)
                }
            } finally {
                ViewDependencies.scope.pop()
            }
        }
        val container = findViewById<LinearLayout>(R.id.intro_message_container)
        container.apply {
            // Clearing the container first means repeated calls replace the rows instead of
            // appending to them.
            removeAllViews()
            progressItems.forEach {
                addView(it)
            }
        }
    }

    /**
     * Single flow gives two messages. Otherwise there are three: two defaults plus one picked by
     * isPoaRequired and isPoaExtended. For example, required and not extended adds poaMessage,
     * while neither flag adds fallbackMessage.
     */
    private fun buildMessages(featureFlags: FeatureFlags) = when {
        featureFlags.isSingleFlow -> mutableListOf(
            strings.singleFlowFirst(),
            strings.singleFlowSecond()
        )
        else -> mutableListOf(
            strings.defaultFirst(),
            strings.defaultSecond()
        ).apply {
            if (featureFlags.isPoaRequired) {
                add(if (featureFlags.isPoaExtended) strings.poaDocsMessage() else strings.poaMessage())
            } else {
                add(if (featureFlags.isPoaExtended) strings.docsMessage() else strings.fallbackMessage())
            }
        }
    }

    private fun showLinkText(featureFlags: FeatureFlags) {
        val parts = mutableListOf<CharSequence>()
        if (featureFlags.showPrimaryIntro()) {
            parts.add(strings.primaryIntro())
        }
        // Docs text appears only when isAdditionalDocument is set: the full wording if the
        // document is required, the short one if not.
        val docsText = when {
            featureFlags.isAdditionalDocument && featureFlags.isAdditionalDocumentRequired -> strings.docsFullIntro()
            featureFlags.isAdditionalDocument && !featureFlags.isAdditionalDocumentRequired -> strings.docsShortIntro()
            else -> null
        }
        if (docsText != null) {
            parts.add(docsText)
        }
        // The placeholder must still contain LINK_MARKER after substitution, or linkify throws
        // IllegalStateException.
        parts.add(strings.linkPlaceholder(LINK_MARKER))
        // Parts are joined with single spaces, e.g. primary intro, docs intro and "Read __LINK__"
        // become one line.
        val sourceString = parts.joinToString(" ")
        val linkedText = sourceString.linkify()
        ViewCompat.enableAccessibleClickableSpanSupport(binding.bodyText)
        binding.bodyText.text = linkedText
        // Without LinkMovementMethod, taps on the span would not reach LinkSpan.
        binding.bodyText.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Only the first marker is replaced. For "See __LINK__ now", position is 4. The result is "See
     * " + label + " now", with the span covering 4 until 4 + label length.
     */
    private fun CharSequence.linkify(): CharSequence {
        val position = indexOf(LINK_MARKER)
        if (position == -1) {
            throw IllegalStateException("No link marker after substitution")
        }
        val linkTitle = strings.linkLabel()
        val linkSpan = LinkSpan({
            listener?.onLinkClick()
        }, resourcesProvider.colors().linkColor())
        val modifiedString = SpannableStringBuilder(substring(0, position))
        modifiedString.append(linkTitle)
        modifiedString.append(substring(position + LINK_MARKER.length, length))
        // The span indices are valid because the prefix copied in has exactly position characters.
        modifiedString.setSpan(linkSpan, position, position + linkTitle.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        return modifiedString
    }

    private companion object {
        private const val LINK_MARKER = "__LINK__"
    }
}
