package com.valrotec.module.liveroom.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.FrameLayout

/**
 * The tap layer of a live room page: a single tap and a double tap on it are told apart and
 * reported to [OnDoubleApplaudListener] (the pages close the floating input on a single tap and
 * start a clap burst on a double tap).
 */
class DoubleClickLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface OnDoubleApplaudListener {
        fun onSingleApplaudClick()
        fun onDoubleApplaudClick()
    }

    private var onDoubleApplaudListener: OnDoubleApplaudListener? = null

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        // Called only once the double-tap timeout has passed without a second tap.
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            onDoubleApplaudListener?.onSingleApplaudClick()
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            onDoubleApplaudListener?.onDoubleApplaudClick()
            return true
        }
    })

    fun setOnDoubleApplaudListener(listener: OnDoubleApplaudListener?) {
        onDoubleApplaudListener = listener
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Taps the children did not consume reach this layer.
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event)
    }
}
