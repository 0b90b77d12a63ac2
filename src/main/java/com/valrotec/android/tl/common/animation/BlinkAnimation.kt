/*
 * Alpha animation with a preset duration and repeat count, defaulting to a one-second fade-in.
 */
package com.valrotec.android.tl.common.animation

import android.view.animation.AlphaAnimation

class BlinkAnimation(
    fromAlpha: Float = 0f,
    toAlpha: Float = 1f,
    mDuration: Long = 1000,
    mRepeatCount: Int = 2
) : AlphaAnimation(fromAlpha, toAlpha) {
    /**
     * The default repeatCount of 2 plays the fade three times.
     */
    init {
        duration = mDuration
        repeatCount = mRepeatCount
    }
}
