/*
 * Builds its whole view tree in code at construction, reading the Builder's fields once, so
 * changing the Builder after build() leaves an existing dialog unchanged. The content is a white
 * rounded card with the message above a button row. The window is transparent and 280dp wide, so
 * only the card shows. Back press and outside taps dismiss without running either listener.
 */
package com.valrotec.android.tl.common.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A centred message dialog with a left ("取消") and a right button, or only the right one.
 * Each button closes the dialog and then runs its listener. Built with FlagDialog.Builder.
 */
class FlagDialog private constructor(context: Context, private val builder: Builder) :
    Dialog(context) {

    init {
        val density = context.resources.displayMetrics.density
        // Converts dp to pixels and truncates, e.g. with density 2.75 dp(20) is 55 and dp(24) is
        // 66.
        fun dp(v: Int) = (v * density).toInt()

        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            background = GradientDrawable().apply {
                setColor(Color.WHITE)
                cornerRadius = 12 * density
            }
            setPadding(dp(20), dp(24), dp(20), dp(16))
        }
        val message = TextView(context).apply {
            text = builder.message
            textSize = 15f
            setTextColor(Color.parseColor("#FF333333"))
            gravity = Gravity.CENTER
        }
        root.addView(message, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))

        val buttons = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            setPadding(0, dp(20), 0, 0)
        }
        // In one-button mode the right button is the only weighted child, so it takes the whole
        // row width.
        if (!builder.isOneButton) {
            buttons.addView(makeButton(context, builder.leftText, "#FF999999") {
                // Dismissing first means the listener runs with the dialog already closed; it
                // receives this dialog and BUTTON_NEGATIVE.
                dismiss()
                builder.leftListener?.onClick(this, DialogInterface.BUTTON_NEGATIVE)
            }, LinearLayout.LayoutParams(0, dp(40), 1f))
        }
        // The right button is always added; both buttons use width 0 with weight 1, so two buttons
        // split the row evenly.
        buttons.addView(makeButton(context, builder.rightText, "#FFF4B100") {
            dismiss()
            builder.rightListener?.onClick(this, DialogInterface.BUTTON_POSITIVE)
        }, LinearLayout.LayoutParams(0, dp(40), 1f))
        root.addView(buttons, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))

        setContentView(root)
        // A transparent window background lets the card's 12dp rounded corners show instead of the
        // default dialog frame.
        window?.setBackgroundDrawable(GradientDrawable().apply { setColor(Color.TRANSPARENT) })
        // Fixed width: at density 3 this is 840 px; the height follows the content.
        window?.setLayout((280 * density).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        // cancelable is a fixed true in Builder, so cancelling is always allowed.
        setCancelable(builder.cancelable)
        setCanceledOnTouchOutside(builder.cancelable)
    }

    private fun makeButton(context: Context, text: CharSequence, color: String, onClick: () -> Unit): TextView {
        return TextView(context).apply {
            this.text = text
            textSize = 15f
            gravity = Gravity.CENTER
            setTextColor(Color.parseColor(color))
            setOnClickListener { onClick() }
        }
    }

    class Builder(private val context: Context) {
        internal var message: CharSequence = ""
        /**
         * leftText and cancelable are vals with no setter, so every dialog shows "取消" and can be
         * cancelled.
         */
        internal val leftText: CharSequence = "取消"
        internal var rightText: CharSequence = "确定"
        internal var isOneButton = false
        internal val cancelable = true
        internal var leftListener: DialogInterface.OnClickListener? = null
        internal var rightListener: DialogInterface.OnClickListener? = null

        fun setMessage(message: CharSequence): Builder = apply { this.message = message }

        fun setRightText(text: CharSequence): Builder = apply { this.rightText = text }

        /** true: only the right button is shown. */
        fun setIsOneButton(isOneButton: Boolean): Builder = apply { this.isOneButton = isOneButton }

        fun setLeftListener(listener: DialogInterface.OnClickListener?): Builder =
            apply { this.leftListener = listener }

        fun setRightListener(listener: DialogInterface.OnClickListener?): Builder =
            apply { this.rightListener = listener }

        /**
         * Construction runs init at once, so the layout is built here rather than at show().
         */
        fun build(): FlagDialog = FlagDialog(context, this)
    }
}
