package com.valrotec.module.liveroom.util

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

/**
 * Makes the left and right compound drawables of [textView] clickable: a tap that ends on one of
 * them reports it to [listener] and is consumed; other touches go to the view as usual.
 */
@SuppressLint("ClickableViewAccessibility")
class DrawableUtil(textView: TextView, private val listener: OnDrawableListener?) {

    interface OnDrawableListener {
        fun onLeft(v: View?, left: Drawable?)
        fun onRight(v: View?, right: Drawable?)
    }

    init {
        textView.setOnTouchListener { v, event ->
            if (event.action != MotionEvent.ACTION_UP) {
                return@setOnTouchListener false
            }
            val drawables = textView.compoundDrawables
            val left = drawables[DRAWABLE_LEFT]
            val right = drawables[DRAWABLE_RIGHT]
            when {
                left != null && event.x <= textView.paddingLeft + left.bounds.width() -> {
                    listener?.onLeft(v, left)
                    true
                }
                right != null && event.x >= textView.width - textView.paddingRight - right.bounds.width() -> {
                    listener?.onRight(v, right)
                    true
                }
                else -> false
            }
        }
    }

    companion object {
        private const val DRAWABLE_LEFT = 0
        private const val DRAWABLE_RIGHT = 2
    }
}
