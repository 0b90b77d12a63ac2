/*
 * Draws a ring-shaped progress indicator: setProgress clamps the value and invalidates, and onDraw
 * paints a full circle with the track paint, then a round-capped arc whose sweep is proportional
 * to the stored progress.
 */
package com.valrotec.android.tl.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Ring progress (0 to 100) drawn clockwise from the top over a grey track.
 */
class CircularProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var progress = 0
    /**
     * Stroke width is 3 dp in px; both paints use it, and onDraw insets the oval by half of it so
     * the ring stays inside the view.
     */
    private val strokeWidth = 3 * resources.displayMetrics.density
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@CircularProgressView.strokeWidth
        color = Color.parseColor("#33FFFFFF")
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@CircularProgressView.strokeWidth
        strokeCap = Paint.Cap.ROUND
        color = Color.parseColor("#FFFFE60A")
    }
    private val oval = RectF()

    fun setProgress(progress: Int) {
        // Out-of-range input is clamped, e.g. 150 becomes 100 and -5 becomes 0.
        this.progress = progress.coerceIn(0, 100)
        invalidate()
    }

    fun getProgress(): Int = progress

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val half = strokeWidth / 2
        oval.set(half, half, width - half, height - half)
        canvas.drawArc(oval, 0f, 360f, false, trackPaint)
        // Sweep is 3.6 degrees per percent, e.g. progress 25 gives a 90 degree arc from -90 (top)
        // to 0.
        canvas.drawArc(oval, -90f, 360f * progress / 100f, false, progressPaint)
    }
}
