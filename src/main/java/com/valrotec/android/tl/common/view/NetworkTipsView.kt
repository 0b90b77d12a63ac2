/*
 * Network-error tip built on TipsView, which sets the error text, icon, retry background color and
 * description color. The one- and two-argument constructors route through the three-argument one
 * with default style -1.
 */
package com.valrotec.android.tl.common.view

import android.content.Context
import android.util.AttributeSet

import com.valrotec.android.tl_common.R

/**
 * 网络中断显示
 */
class NetworkTipsView : TipsView{

    /**
     * Only this path, and the one-argument path through it, calls init explicitly.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, -1) {
        init(context, attrs)
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun init(context: Context, attrs: AttributeSet?) {
        // The base setup runs first, so the values below override it.
        super.init(context, attrs)
        val description = this.resources.getString(R.string.network_error_tips)
        setDescription(description)
        setIcon(R.drawable.ic_network_error)
        setRetryBGColor(this.resources.getColor(R.color.color_FFE60A))
        setDescColor(this.resources.getColor(R.color.color_9B9B9B))
    }

}
