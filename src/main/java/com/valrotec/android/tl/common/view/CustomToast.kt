/*
 * Builds a Toast whose view is a padded, centred TextView with white text: the Builder collects
 * the settings, build wraps it, and each show call creates a fresh TextView and Toast from the
 * builder using App.context.
 */
package com.valrotec.android.tl.common.view

import android.graphics.Color
import android.view.Gravity
import android.widget.TextView
import android.widget.Toast
import com.valrotec.android.tl.common.App

/**
 * A toast with its own background drawable and position:
 * CustomToast.builder().drawableID(bg).gravity(Gravity.TOP).yOffset(y).text("…").show()
 */
class CustomToast private constructor(private val builder: Builder) {

    fun show() {
        val context = App.context
        val density = context.resources.displayMetrics.density
        val textView = TextView(context).apply {
            text = builder.text
            textSize = 14f
            setTextColor(Color.WHITE)
            gravity = Gravity.CENTER
            // Padding is 16 dp horizontally and 10 dp vertically, converted to px; at density 2
            // that is 32 and 20 px.
            val h = (16 * density).toInt()
            val v = (10 * density).toInt()
            setPadding(h, v, h, v)
            // A drawable id of 0, the builder default, leaves the TextView without a background.
            if (builder.drawableId != 0) {
                setBackgroundResource(builder.drawableId)
            }
        }
        @Suppress("DEPRECATION")
        val toast = Toast(context).apply {
            view = textView
            duration = builder.duration
            // X offset is always 0; only yOffset moves the toast away from the gravity edge.
            setGravity(builder.gravity, 0, builder.yOffset)
        }
        toast.show()
    }

    class Builder internal constructor() {
        internal var drawableId = 0
        internal var gravity = Gravity.CENTER
        internal var yOffset = 0
        internal var text: CharSequence = ""
        /**
         * Duration has no builder setter, so every toast is short.
         */
        internal var duration = Toast.LENGTH_SHORT

        /** Background drawable of the toast. */
        fun drawableID(drawableId: Int): Builder = apply { this.drawableId = drawableId }

        fun gravity(gravity: Int): Builder = apply { this.gravity = gravity }

        /** Offset in px from the gravity edge. */
        fun yOffset(yOffset: Int): Builder = apply { this.yOffset = yOffset }

        /**
         * Null text becomes an empty string.
         */
        fun text(text: CharSequence?): Builder = apply { this.text = text ?: "" }

        fun build(): CustomToast = CustomToast(this)

        /** Builds and shows the toast. */
        fun show() = build().show()
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
