package com.meldalin.android.view

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.util.Patterns
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import com.meldalin.android.R
import com.meldalin.common.extensions.gone
import com.meldalin.common.extensions.visible
import com.meldalin.common.manager.ResourceManger
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * A labelled text field that checks its own input: the label is the layout's android:hint, and
 * android:inputType decides whether the text must be an email or a password.
 */
@AndroidEntryPoint(LinearLayout::class)
class CustomEditTextWithLabel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : Hilt_CustomEditTextWithLabel(context, attrs) {

    @Inject
    lateinit var res: ResourceManger

    private val txtLabel = AppCompatTextView(context)
    private val txtPrefix = AppCompatTextView(context).apply { gone() }
    private val txtError = AppCompatTextView(context).apply { gone() }
    val childEditText: EditText? = AppCompatEditText(context)
    private var isMandatory = false
    private val inputType: Int

    init {
        orientation = VERTICAL
        val values = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.hint, android.R.attr.inputType))
        txtLabel.text = values.getText(0)
        inputType = values.getInt(1, InputType.TYPE_CLASS_TEXT)
        values.recycle()
        childEditText?.inputType = inputType
        txtError.setTextColor(res.getThemeColor(R.color.colorError))
        addView(txtLabel)
        addView(LinearLayout(context).apply {
            addView(txtPrefix)
            addView(childEditText, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        })
        addView(txtError)
    }

    val text: String
        get() = childEditText?.text.toString().trim()

    fun setText(text: String) {
        childEditText?.setText(text)
    }

    fun setFieldMandatory(isMandatory: Boolean) {
        this.isMandatory = isMandatory
    }

    /** The start icon, such as a country code in front of a phone number. */
    fun onClickListener(listener: View.OnClickListener?) {
        txtPrefix.setOnClickListener(listener)
        txtPrefix.visible()
    }

    fun setPrefixText(prefix: String) {
        txtPrefix.text = prefix
    }

    fun setErrorMessage(message: String) {
        txtError.text = message
        txtError.visible()
    }

    fun disableEditText() {
        childEditText?.isEnabled = false
    }

    fun setEditTextColor(color: Int) {
        childEditText?.setTextColor(color)
    }

    /** False when the name holds an emoji, so the name is acceptable when this is true. */
    fun isContainEmoji(): Boolean = text.none { Character.getType(it) == Character.SURROGATE.toInt() || Character.getType(it) == Character.OTHER_SYMBOL.toInt() }

    /**
     * Shows the first problem under the field: a missing mandatory value, an email that is not an
     * email, or a password shorter than six characters.
     */
    fun validate(): Boolean {
        val error = when {
            text.isEmpty() -> if (isMandatory) context.getString(R.string.Error_Required) else null
            inputType and InputType.TYPE_MASK_VARIATION == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS &&
                !Patterns.EMAIL_ADDRESS.matcher(text).matches() -> context.getString(R.string.Error_InvalidEmail)
            inputType and InputType.TYPE_MASK_VARIATION == InputType.TYPE_TEXT_VARIATION_PASSWORD &&
                text.length < 6 -> context.getString(R.string.Error_ShortPassword)
            else -> null
        }
        if (error == null) txtError.gone() else setErrorMessage(error)
        return error == null
    }
}
