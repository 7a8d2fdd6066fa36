/*
 * Builds a labelled phone field in code. The layout's android:hint becomes the label. Below it is
 * a row holding the flag text, the dial code text and a phone-keypad EditText that takes the
 * remaining width, then an error line hidden until needed. The caller fills the flag and the code
 * through setPhoneNumberFlag and phoneCode, and wires the country picker through onClickListener.
 * Two checks share the error line: validate joins the shown dial code to the number and parses the
 * result with no region, while validatePhoneNumber parses the number alone against a given
 * country's region. Each check hides the error line when it passes.
 */
package com.meldalin.android.view

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.meldalin.android.R
import com.meldalin.android.model.CountryCode
import com.meldalin.common.extensions.gone
import com.meldalin.common.extensions.visible
import com.meldalin.common.manager.ResourceManger
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * A labelled phone number field: the country's flag and dial code in front (a tap on them picks
 * another country), then the number.
 */
@AndroidEntryPoint(LinearLayout::class)
class CustomPhoneNumberWithLabel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : Hilt_CustomPhoneNumberWithLabel(context, attrs) {

    /**
     * The generated Hilt superclass injects this during construction, which is why init can
     * already read it for the error colour.
     */
    @Inject
    lateinit var res: ResourceManger

    private val txtLabel = AppCompatTextView(context)
    val flagView: AppCompatTextView? = AppCompatTextView(context)
    private val txtCode = AppCompatTextView(context)
    private val txtError = AppCompatTextView(context).apply { gone() }
    /**
     * TYPE_CLASS_PHONE makes the keyboard show a dial pad.
     */
    val childEditText: EditText? = AppCompatEditText(context).apply { inputType = InputType.TYPE_CLASS_PHONE }
    private var isMandatory = false

    init {
        orientation = VERTICAL
        // Only the hint attribute is requested, so index 0 of the returned array is the hint.
        val values = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.hint))
        txtLabel.text = values.getText(0)
        // The TypedArray is recycled as soon as the label is read; it must not be used after this.
        values.recycle()
        txtError.setTextColor(res.getThemeColor(R.color.colorError))
        addView(txtLabel)
        addView(LinearLayout(context).apply {
            addView(flagView)
            addView(txtCode)
            // A width of 0 with weight 1 lets the number field take whatever width the flag and
            // the code leave over.
            addView(childEditText, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        })
        addView(txtError)
    }

    /**
     * The dial code is stored only as the text of txtCode, so whatever is displayed is exactly
     * what validate prepends.
     */
    var phoneCode: String
        get() = txtCode.text.toString()
        set(value) {
            txtCode.text = value
        }

    val text: String
        get() = childEditText?.text.toString().trim()

    fun setText(text: String) {
        childEditText?.setText(text)
    }

    fun setTextColor(color: Int) {
        childEditText?.setTextColor(color)
    }

    fun setPhoneNumberFlag(flag: String?) {
        flagView?.text = flag
    }

    fun setFieldMandatory(isMandatory: Boolean) {
        this.isMandatory = isMandatory
    }

    /** The flag and the dial code pick the country. */
    fun onClickListener(listener: View.OnClickListener?) {
        flagView?.setOnClickListener(listener)
        txtCode.setOnClickListener(listener)
    }

    fun setErrorMessage(message: String) {
        txtError.text = message
        txtError.visible()
    }

    fun disableEditText() {
        childEditText?.isEnabled = false
    }

    /** A mandatory number must be given; a given one must be a number of the shown dial code. */
    fun validate(): Boolean {
        val error = when {
            text.isEmpty() -> if (isMandatory) context.getString(R.string.Error_Required) else null
            // The code and the number are joined with no separator: phoneCode "+31" and text
            // "612345678" parse as "+31612345678". With a null region, parsing only succeeds if
            // the joined string starts with a plus sign. A code shown without one makes the parse
            // fail, and the number counts as invalid.
            !isValidNumber("$phoneCode$text", null) -> context.getString(R.string.Error_InvalidPhone)
            else -> null
        }
        if (error == null) txtError.gone() else setErrorMessage(error)
        return error == null
    }

    /** The number must be given and valid in the picked country. */
    fun validatePhoneNumber(country: CountryCode): Boolean {
        val error = when {
            // Unlike validate, this check treats an empty number as an error whether or not the
            // field is mandatory.
            text.isEmpty() -> context.getString(R.string.Error_Required)
            // The number is read in national form for the country's region code, so the displayed
            // phoneCode plays no part in this check.
            !isValidNumber(text, country.regionCode) -> context.getString(R.string.Error_InvalidPhone)
            else -> null
        }
        if (error == null) txtError.gone() else setErrorMessage(error)
        return error == null
    }

    /**
     * A NumberParseException is caught and counted as an invalid number, so a parse failure only
     * shows the invalid-phone error instead of crashing.
     */
    private fun isValidNumber(number: String, region: String?): Boolean = try {
        val util = PhoneNumberUtil.getInstance()
        util.isValidNumber(util.parse(number, region))
    } catch (e: NumberParseException) {
        false
    }
}
