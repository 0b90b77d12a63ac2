/*
 * Animates growing circles without an animator. Each onDraw records a new start time when one is
 * due, then draws every live circle with a radius and alpha taken from its age. It drops finished
 * circles and asks for the next frame while running or while circles remain. start and stop only
 * change the flag and invalidate, so the whole animation runs inside drawing.
 */
package com.valrotec.android.tl.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import kotlin.math.min

/**
 * Ripple drawn around a speaking avatar: circles grow from [setInitialRadius] to [maxRadius] and
 * fade out, a new one every [SPAWN_INTERVAL] ms, while started.
 */
class WaveView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    companion object {
        private const val SPAWN_INTERVAL = 500L
        /**
         * A circle lives for three spawn intervals, so about three circles overlap while running.
         */
        private const val WAVE_DURATION = 1500L
    }

    /**
     * Radius at which a circle disappears, in px; 0 means half the view's smaller side.
     */
    var maxRadius: Int = 0

    private var initialRadius: Int = 0
    private var running = false
    private var lastSpawn = 0L
    private val waveStarts = ArrayList<Long>()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.WHITE
    }

    fun setInitialRadius(radius: Int) {
        initialRadius = radius
    }

    fun setColor(color: Int) {
        paint.color = color
    }

    fun start() {
        if (running) return
        running = true
        // Resetting lastSpawn to 0 makes the first onDraw after start spawn a circle at once.
        lastSpawn = 0L
        invalidate()
    }

    /**
     * Stops spawning circles; the ones already drawn are cleared.
     */
    fun stop() {
        running = false
        waveStarts.clear()
        invalidate()
    }

    fun isRunning(): Boolean = running

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val now = SystemClock.uptimeMillis()
        // New circles are only added when a frame is drawn, so the gap between them can be
        // slightly longer than the interval.
        if (running && now - lastSpawn >= SPAWN_INTERVAL) {
            waveStarts.add(now)
            lastSpawn = now
        }
        // For example, a 200x120 view with maxRadius 0 gives a maximum radius of 60.
        val max = if (maxRadius > 0) maxRadius else min(width, height) / 2
        val iterator = waveStarts.iterator()
        val alpha = paint.alpha
        while (iterator.hasNext()) {
            val start = iterator.next()
            val fraction = (now - start).toFloat() / WAVE_DURATION
            if (fraction >= 1f) {
                iterator.remove()
                continue
            }
            // Radius grows linearly; e.g. with an initial radius of 40, a maximum of 60 and an age
            // of 750 ms, fraction 0.5 gives radius 50 and alpha 127.
            val radius = initialRadius + (max - initialRadius) * fraction
            paint.alpha = ((1f - fraction) * 255).toInt()
            canvas.drawCircle(width / 2f, height / 2f, radius, paint)
        }
        // Puts back the paint alpha that the loop overwrote.
        paint.alpha = alpha
        if (running || waveStarts.isNotEmpty()) {
            // Once stopped and empty, no further frame is requested, so redrawing ends.
            postInvalidateOnAnimation()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stopping on detach clears the flag and the circles, so the frame loop ends.
        stop()
    }
}
