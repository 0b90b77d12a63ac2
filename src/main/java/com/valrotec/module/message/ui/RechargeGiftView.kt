/*
 * A ConstraintLayout that inflates the recharge-gift layout into itself and plays a blink
 * animation from its constructor. The animation listener makes the view visible when the animation
 * starts and sets it to GONE when it ends. A second call to initView hides the view at once
 * instead of replaying the animation.
 */
package com.valrotec.module.message.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.valrotec.android.tl.common.animation.BlinkAnimation
import com.valrotec.module.message.R
import com.valrotec.module.message.databinding.ViewRechargeGiftBinding

/**
 * 充值入口
 */
class RechargeGiftView : ConstraintLayout {

    private lateinit var mBinding: ViewRechargeGiftBinding

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, -1)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        // Attaching the layout to this view makes it the only content of this container.
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_recharge_gift,
            this, true
        )

        // Kotlin runs property initializers before this constructor body, so blinkAnimation and
        // hasShow are already set when initView runs.
        initView()
    }

    private val blinkAnimation = BlinkAnimation(0f, 1f, 0.toLong(), 0)

    private var hasShow = false

    fun initView() {

        blinkAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation?) {
                visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation?) {

            }

        })

        // hasShow starts out false, so the first call animates and any later call hides the view
        // with no animation.
        if (!hasShow) {
            startAnimation(blinkAnimation)
            hasShow = true
        } else {
            hideRechargeTips()
        }
    }

    private fun hideRechargeTips() {
        visibility = View.GONE
    }
}
