/*
 * A ConstraintLayout compound view that inflates a layout holding a label, a label icon, an option
 * text and an edit field, then forwards its setters and getters to those child views. The children
 * are looked up once during construction, so every public method depends on that inflation having
 * already run. A text watcher on the edit field enforces an optional character limit set through
 * setMaxLen: when the limit is not -1 and the text grows past it, the text is cut back and the
 * cursor is put at its end.
 */
package com.valrotec.android.tl.common.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout

import com.valrotec.android.tl.common.util.ViewHelper
import com.valrotec.android.tl_common.R

class CustomEditTextLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * -1 means no limit; the watcher skips truncation while mEtMaxLength equals this value.
     */
    private val DEFAULT_ET_MAX_LENGTH = -1

    private lateinit var mTvLabel: TextView
    private lateinit var mTvOption: TextView
    private lateinit var mEtContent: EditText
    private lateinit var mIvLabel: ImageView
    /**
     * The field is only read when the text changes, so a limit set after longer text is already
     * present has no effect until the next edit.
     */
    private var mEtMaxLength = DEFAULT_ET_MAX_LENGTH

    init {
        // Passing true attaches the inflated children to this layout, which initView needs so that
        // findViewById can reach them.
        LayoutInflater.from(context).inflate(R.layout.custom_edit_text_layout, this, true)
        initView()
    }

    private fun initView() {
        mTvLabel = findViewById(R.id.tvLabel)
        mTvOption = findViewById(R.id.tvOption)
        mIvLabel = findViewById(R.id.ivLabel)
        mEtContent = findViewById(R.id.editText)

        mEtContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Example: with a limit of 5, typing "abcdef" cuts the text to "abcde".
            override fun afterTextChanged(s: Editable?) {
                if (mEtMaxLength != DEFAULT_ET_MAX_LENGTH) {
                    val string = s.toString()
                    if (string.length > mEtMaxLength) {
                        val truncatedText = string.substring(0, mEtMaxLength)
                        // setText fires afterTextChanged again, but the new text fits the limit,
                        // so that second pass changes nothing.
                        mEtContent.setText(truncatedText)
                        mEtContent.requestFocus()
                        // This puts the cursor right after the last kept character.
                        mEtContent.setSelection(mEtContent.text.toString().length)
                    }
                }
            }

        })
    }

    fun setLabel(text: String) {
        mTvLabel.text = text
    }

    fun setLabelIcon(@DrawableRes resId: Int) {
        mIvLabel.setImageResource(resId)
    }

    /**
     * The option text becomes visible through updateOptionText, and the listener replaces any
     * earlier one.
     */
    fun setOption(text: String, clickListener: OnClickListener) {
        updateOptionText(text)
        mTvOption.setOnClickListener(clickListener)
    }

    fun setHint(text: String) {
        mEtContent.hint = text
    }

    /**
     * The new limit applies from the next text change onward.
     */
    fun setMaxLen(etMaxLength: Int) {
        mEtMaxLength = etMaxLength
    }

    fun updateOptionText(text: String) {
        mTvOption.text = text
        // The option is shown every time its text is set, and nothing in this class hides it
        // again.
        ViewHelper.setVisible(mTvOption, true)
    }

    fun showLabelIcon(show: Boolean) {
        ViewHelper.setVisible(mIvLabel, show)
    }

    fun setInputType(inputType: Int) {
        mEtContent.inputType = inputType
    }


    /**
     * This changes only how the characters are displayed; the input type stays as it was.
     */
    fun setInputPassword() {
        mEtContent.transformationMethod = PasswordTransformationMethod.getInstance()
    }

    fun getContent(): String {
        return mEtContent.text.toString()
    }

    fun getOptionView(): TextView {
        return mTvOption
    }

    fun getEditText(): EditText {
        return mEtContent
    }

    fun setContent(content: String) {
        mEtContent.setText(content)
    }

    fun setEtEnable(enable: Boolean) {
        mEtContent.isEnabled = enable
    }
}
