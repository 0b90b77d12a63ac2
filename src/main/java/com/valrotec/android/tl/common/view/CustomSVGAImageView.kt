/*
 * An SVGA player view that ignores all touches: dispatchTouchEvent returns false without calling
 * super, so neither this view nor its listeners handle any event, and the touch stays unconsumed
 * for other views.
 */
package com.valrotec.android.tl.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import com.opensource.svgaplayer.SVGAImageView

import java.net.MalformedURLException
import java.security.NoSuchAlgorithmException

class CustomSVGAImageView @JvmOverloads @Throws(MalformedURLException::class, NoSuchAlgorithmException::class) constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1,
) : SVGAImageView(context, attrs, defStyleAttr) {

    // 不分发触摸事件
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return false
    }

}
