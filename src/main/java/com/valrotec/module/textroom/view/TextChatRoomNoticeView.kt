/*
 * A FrameLayout that inflates a notice layout and shows or hides one line of notice text.
 * setContent stores the text and whether the notice should be shown, then refreshInternal sets
 * visibility: the view is visible only when showing was requested and preview mode is off. Tapping
 * the close icon hides the view and then calls the listener passed to setOnClickCloseListener.
 */
package com.valrotec.module.textroom.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.valrotec.module.liveroom.R

class TextChatRoomNoticeView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(ctx, attrs, defStyleAttr) {
    private var tvNotice: TextView? = null
    var ivClose: ImageView? = null
    private var onClose: (() -> Unit)? = null
    /**
     * Starts true, so setContent keeps the view hidden until setPreview(false) has been called
     * first; setPreview alone does not re-evaluate visibility.
     */
    private var preview = true
    private var notice = ""
    private var show = false

    init {
        val view = LayoutInflater.from(ctx).inflate(R.layout.popup_window_notice, this)
        elevation = 10f
        tvNotice = view.findViewById(R.id.tvNotice)
        ivClose = view.findViewById(R.id.tvClose)
    }

    private fun hide() {
        visibility = View.GONE
    }

    fun setOnClickCloseListener(onClose: (() -> Unit)? = null) {
        this.onClose = onClose
        setClickCloseListenerInternal()
    }

    private fun setClickCloseListenerInternal() {
        ivClose?.setOnClickListener {
            hide()
            onClose?.invoke()
        }
    }
    fun setContent(content: String, showIfNeeded: Boolean) {
        notice = content
        this.show = showIfNeeded
        refreshInternal()
    }
    private fun refreshInternal() {
        tvNotice?.text = notice
        if (show && !preview) {
            show()
        } else {
            hide()
        }
    }

    private fun show() {
        visibility = View.VISIBLE
    }

    fun setPreview(preview: Boolean) {
        this.preview = preview
    }

}
