/*
 * Starts view animations. performTranslate runs a view-tween move with the caller's duration and
 * repeat count. performRotate waits for layout and turns the view about its centre in 200 ms.
 * rotate spins the view without end through an ObjectAnimator.
 */
package com.valrotec.android.tl.common.util

import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.TranslateAnimation
import kotlin.jvm.JvmStatic

object AnimationUtil {

    @JvmStatic
    fun performTranslate(
        view: View, fromXDelta: Float, toXDelta: Float, fromYDelta: Float, toYDelta: Float, duration: Long, repeatCount: Int
    ) {
        val translate = TranslateAnimation(fromXDelta, toXDelta, fromYDelta, toYDelta)
        // fillAfter keeps the view drawn at the end position after the animation finishes.
        translate.fillAfter = true
        translate.duration = duration
        translate.repeatCount = repeatCount
        view.startAnimation(translate)
    }

    @JvmStatic
    fun performRotate(
        view: View, fromDegrees: Float, toDegrees: Float, fromYDelta: Float, toYDelta: Float, duration: Long, repeatCount: Int
    ) {
        // Posting defers the work until the view has been measured, so width and height give a
        // real centre pivot.
        view.post {
            val rotate = RotateAnimation(fromDegrees, toDegrees, (view.width / 2).toFloat(), (view.height / 2).toFloat())
            rotate.fillAfter = true
            rotate.duration = 200
            view.startAnimation(rotate)
        }
    }

    @JvmStatic
    fun rotate(view: View) {
        val rotate = ObjectAnimator.ofFloat(view, "rotation", 0f, 720f)
        rotate?.interpolator = LinearInterpolator()
        rotate?.repeatCount = ObjectAnimator.INFINITE
        // 720 degrees over 36000 ms at a linear rate is 20 degrees per second, restarting from 0
        // on each repeat.
        rotate?.duration = 36000
        rotate?.start()
    }

}
