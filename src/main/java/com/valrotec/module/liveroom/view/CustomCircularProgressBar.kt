/*
 * Draws a single round-capped white arc centred in the view and animates it as an endless spinner.
 * init prepares the paint and a reusable RectF, onDraw draws the arc from the startAngle and
 * sweepAngle fields, and the animator started by startAnimation is the only thing that changes
 * those fields. stopAnimation cancels the animator and empties the arc.
 */
package com.valrotec.module.liveroom.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import com.valrotec.android.tl.common.util.UiUtils
import com.valrotec.module.liveroom.R

class CustomCircularProgressBar : View {

    private lateinit var progressPaint: Paint
    private lateinit var oval: RectF

    private var animator: ValueAnimator? = null
    private var startAngle = 0f
    private var sweepAngle = 0f

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    /**
     * Called from every constructor, so the lateinit paint and oval are ready before the first
     * onDraw.
     */
    private fun init() {
        // 初始化画笔
        progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = context.getColor(R.color.white)
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeWidth = UiUtils.dp2px(1f).toFloat()
        }

        // 初始化绘制区域
        oval = RectF()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val width = width.toFloat()
        val height = height.toFloat()
        val centerX = width / 2
        val centerY = height / 2
        // Inset by half the stroke so the stroke stays inside the view; e.g. a 100x60 view with a
        // 3px stroke gives radius 30 - 1.5 = 28.5.
        val radius = Math.min(width, height) / 2 - progressPaint.strokeWidth / 2

        // 设置绘制区域
        oval.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius)

        // 绘制圆弧
        canvas.drawArc(oval, startAngle, sweepAngle, false, progressPaint)
    }

    /**
     * The animator is built only on the first call; later calls restart the same instance. Each
     * cycle grows sweepAngle from 0 to 360 over one second, redrawing on every frame.
     */
    fun startAnimation() {
        if (animator == null) {
            animator = ValueAnimator.ofFloat(0f, 360f).apply {
                duration = 1000 // 1秒钟完成一个圆弧
                interpolator = LinearInterpolator()
                repeatCount = ValueAnimator.INFINITE
                addUpdateListener { valueAnimator ->
                    sweepAngle = valueAnimator.animatedValue as Float
                    invalidate() // 触发重绘
                }
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}

                    override fun onAnimationEnd(animation: Animator) {}

                    override fun onAnimationCancel(animation: Animator) {}

                    override fun onAnimationRepeat(animation: Animator) {
                        // 每次重复时重置起始角度
                        startAngle = (startAngle + sweepAngle) % 360
                        sweepAngle = 0f
                    }
                })
            }
        }
        animator?.start()
    }

    /**
     * Does nothing unless the animator is running; after cancel the sweep is zeroed so the redraw
     * shows an empty arc, while startAngle keeps its value for the next start.
     */
    fun stopAnimation() {
        if (animator?.isRunning == true) {
            animator?.cancel()
            sweepAngle = 0f
            invalidate() // 触发重绘
        }
    }
}
