package com.valrotec.android.tl.common.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * One-line comment input: an emoji button, the text field and a send button. Send passes the
 * trimmed text to the listener and clears the field; the emoji button asks the listener, which
 * returns whether it handled the tap.
 */
class InputBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface InputBarListener {
        fun onClickSend(text: String)
        fun onClickEmoji(): Boolean
    }

    private var listener: InputBarListener? = null
    private val ivEmoji: ImageView = ImageView(context)
    private val etInput: EditText = EditText(context)
    private val tvSend: TextView = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val pad = dp(8)
        setPadding(pad, pad, pad, pad)
        addView(ivEmoji, LayoutParams(dp(32), dp(32)))
        etInput.maxLines = 4
        etInput.imeOptions = EditorInfo.IME_ACTION_SEND
        addView(etInput, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        tvSend.text = "发送"
        tvSend.setPadding(pad, 0, pad, 0)
        addView(tvSend, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))

        tvSend.isEnabled = false
        etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                tvSend.isEnabled = !s.isNullOrBlank()
            }
        })
        tvSend.setOnClickListener { send() }
        etInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                send()
                true
            } else false
        }
        ivEmoji.setOnClickListener { listener?.onClickEmoji() }
    }

    private fun send() {
        val text = etInput.text?.toString()?.trim() ?: ""
        listener?.onClickSend(text)
        if (text.isNotEmpty()) {
            etInput.setText("")
        }
    }

    fun setInputBarListener(listener: InputBarListener?) {
        this.listener = listener
    }

    fun setHintText(hintText: String?) {
        etInput.hint = hintText
    }

    fun getHintText(): String {
        return etInput.hint?.toString() ?: ""
    }

    /**
     * Shows the bar, focuses the field and opens the soft keyboard.
     */
    fun showInputBar() {
        visibility = View.VISIBLE
        etInput.requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.showSoftInput(etInput, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Closes the soft keyboard and hides the bar.
     */
    fun hideInputBar() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(etInput.windowToken, 0)
        etInput.clearFocus()
        visibility = View.GONE
    }

    private fun dp(value: Int): Int = (value * resources.displayMetrics.density + 0.5f).toInt()
}
