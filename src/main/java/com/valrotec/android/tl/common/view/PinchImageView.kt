/*
 * Feeds every touch to a ScaleGestureDetector. Its listener scales the image matrix around the
 * pinch focus by the change in a running total, which is clamped between 1 and 4.
 */
package com.valrotec.android.tl.common.view

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * Image view that can be zoomed with two fingers (1x to 4x around the pinch centre).
 */
class PinchImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var scale = 1f
    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val newScale = (scale * detector.scaleFactor).coerceIn(1f, 4f)
            // Only the ratio between the new and old totals is applied; e.g. at 3.5, a factor of
            // 1.5 clamps to 4, so the matrix scales by 4/3.5, about 1.14.
            val factor = newScale / scale
            scale = newScale
            val matrix = Matrix(imageMatrix)
            matrix.postScale(factor, factor, detector.focusX, detector.focusY)
            // The scale type must be MATRIX for the imageMatrix to take effect.
            scaleType = ScaleType.MATRIX
            imageMatrix = matrix
            return true
        }
    })

    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        // Touches are consumed while a pinch is in progress; otherwise they are handled as in a
        // normal image view.
        return scaleDetector.isInProgress || super.onTouchEvent(event)
    }
}
