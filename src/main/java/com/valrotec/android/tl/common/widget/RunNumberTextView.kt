package com.valrotec.android.tl.common.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text view that counts up to a number: [setShowNum] sets the target (and where counting starts),
 * [runCount] how many steps the run takes (at least one), and [startRun] plays it.
 */
class RunNumberTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    companion object {
        private const val STEP_DURATION = 50L
    }

    private var target = 0L
    private var from = 0L
    var runCount = 10
        set(value) {
            field = value.coerceAtLeast(1)
        }
    private var animator: ValueAnimator? = null

    fun setShowNum(num: String, startNum: Int) {
        target = num.toLongOrNull() ?: 0L
        from = startNum.toLong()
    }

    fun startRun() {
        animator?.cancel()
        val start = from
        val end = target
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = STEP_DURATION * runCount
            addUpdateListener {
                val value = start + ((end - start) * (it.animatedValue as Float)).toLong()
                text = value.toString()
            }
            start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator?.cancel()
    }
}
