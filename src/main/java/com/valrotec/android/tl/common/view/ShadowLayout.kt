package com.valrotec.android.tl.common.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Container that draws its children over a soft elevation shadow.
 */
class ShadowLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        if (elevation == 0f) {
            elevation = 4 * resources.displayMetrics.density
        }
    }
}
