/*
 * A circular avatar that spins. The constructor inflates the layout, initView builds an endlessly
 * repeating, linear 0° to 360° rotation on the image, and duration is then set to 1000 ms.
 * startRotate copies the current duration into the animator before starting, so a new duration
 * only takes effect on the next start. hide pauses the spin and removes the view from layout.
 * setCivPortrait stores an image source and reloads it.
 */
package com.valrotec.module.base.view

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.valrotec.android.tl.common.imageloader.load
import com.valrotec.module.liveroom.R
import com.valrotec.module.liveroom.databinding.ViewRotateCircleBinding

class RotateView : ConstraintLayout {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, -1)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_rotate_circle,
            this,
            true
        )
        initView()
        // Set after initView, so the animator is built with duration 0 and gets this value only
        // when startRotate copies it in.
        duration = 1000L
    }

    private var portrait = ""
    private lateinit var mBinding: ViewRotateCircleBinding

    private var animator: ObjectAnimator? = null

    var duration: Long = 0

    fun initView() {
        animator = ObjectAnimator.ofFloat(
            mBinding.civ,
            "rotation",
            0F, 360F
        )
        animator?.interpolator = LinearInterpolator()
        // Repeats until paused. Each cycle restarts at 0°, which looks the same as 360°, so the
        // loop shows no jump.
        animator?.repeatCount = ValueAnimator.INFINITE
        animator?.duration = duration
    }

    private fun refreshInternal() {
        mBinding.civ.load(portrait)
    }

    fun hide() {
        animator?.pause()
        visibility = View.GONE
    }

    fun show() {
        // Only restores visibility. A rotation paused by hide stays paused until startRotate
        // starts the animator again from 0°.
        visibility = View.VISIBLE
    }

    /**
     * 启动旋转
     */
    fun startRotate() {
        animator?.duration = duration
        animator?.start()
    }

    fun pauseRotate() {
        animator?.pause()
    }

    /**
     * 加载头像
     */
    fun setCivPortrait(portrait: String) {
        this.portrait = portrait
        refreshInternal()
    }
}
