/*
 * Reads the SDK's user-facing texts from the string resources of the context's current
 * configuration, one getter per text. Some getters fill format arguments into the text.
 */
package com.garsavex.sdk.internal

import android.content.Context
import com.garsavex.R

/** The SDK's texts. */
class Strings(private val context: Context) {
    /**
     * The arguments are passed to getString as format arguments, so each one must match a
     * placeholder in the resource.
     */
    private fun get(id: Int, vararg args: Any): String = context.getString(id, *args)

    fun headline() = get(R.string.vrff_headline)
    fun poaHeadline() = get(R.string.vrff_poa_headline)
    fun subtitle() = get(R.string.vrff_subtitle)
    fun footer() = get(R.string.vrff_footer)
    fun consentText() = get(R.string.vrff_consent)
    fun singleFlowFirst() = get(R.string.vrff_single_flow_first)
    fun singleFlowSecond() = get(R.string.vrff_single_flow_second)
    fun defaultFirst() = get(R.string.vrff_default_first)
    fun defaultSecond() = get(R.string.vrff_default_second)
    fun poaDocsMessage() = get(R.string.vrff_poa_docs_message)
    fun poaMessage() = get(R.string.vrff_poa_message)
    fun docsMessage() = get(R.string.vrff_docs_message)
    fun fallbackMessage() = get(R.string.vrff_fallback_message)
    fun primaryIntro() = get(R.string.vrff_primary_intro)
    fun docsFullIntro() = get(R.string.vrff_docs_full_intro)
    fun docsShortIntro() = get(R.string.vrff_docs_short_intro)
    fun linkLabel() = get(R.string.vrff_link_label)
    /**
     * The vendor name is put into the resource's placeholder, and the same holds for poaIntroFor.
     */
    fun introFor(vendor: String) = get(R.string.vrff_intro_for, vendor)
    fun poaIntroFor(vendor: String) = get(R.string.vrff_poa_intro_for, vendor)

    /** The link sentence, with [marker] where the link goes. */
    fun linkPlaceholder(marker: String) = get(R.string.vrff_link_text, marker)
    /**
     * Content descriptions for the toolbar's back and close icons, the help dialog text and the
     * proof-of-address page's button labels follow.
     */
    fun backDescription() = get(R.string.vrff_back)
    fun closeDescription() = get(R.string.vrff_close)
    fun help() = get(R.string.vrff_help_text)
    fun takePhoto() = get(R.string.vrff_take_photo)
    fun uploadFile() = get(R.string.vrff_upload_file)
}
