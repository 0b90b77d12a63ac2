package com.valrotec.module.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.view.SurfaceView
import com.valrotec.android.tl.common.util.UiUtils

class RoundedSurfaceView(context: Context) :
    SurfaceView(context) {
    private var cornerRadius = 90f

    init {
        // The 90f default is replaced here, so the starting radius is 30dp converted to pixels.
        cornerRadius = UiUtils.dp2px(30f).toFloat()
    }

    /**
     * The rounded path is rebuilt from the current size on every draw, so it follows resizes
     * without extra bookkeeping. The clip is set before the view draws (a surface view skips
     * onDraw and draws through dispatchDraw), so what it draws is clipped to the rounded corners.
     */
    override fun dispatchDraw(canvas: Canvas) {
        val path = Path()
        val width = width.toFloat()
        val height = height.toFloat()
        val rect = RectF(0f, 0f, width, height)
        path.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW)
        canvas.clipPath(path)
        super.dispatchDraw(canvas)
    }

    /**
     * Invalidating forces a redraw so the new clip radius takes effect.
     */
    fun setRadius(radius: Float) {
        cornerRadius = radius
        invalidate()
    }
}
