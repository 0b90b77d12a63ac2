package com.valrotec.android.tl.common.widget

import android.content.Context
import android.util.AttributeSet
import com.flyco.tablayout.SlidingTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener

/**
 * SlidingTabLayout whose tab clicks can be intercepted: while [mInterceptorListener] is set, a click
 * on a tab only reports its position to the interceptor's onTabReselect, and the interceptor decides
 * whether to select it (by calling setCurrentTab itself). Without one, clicks behave as usual.
 */
class SlidingTabLayout2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SlidingTabLayout(context, attrs, defStyleAttr) {

    var mInterceptorListener: OnTabSelectListener? = null

    override fun onTabClicked(index: Int) {
        val interceptor = mInterceptorListener
        if (interceptor != null) {
            interceptor.onTabReselect(index)
            return
        }
        super.onTabClicked(index)
    }
}
