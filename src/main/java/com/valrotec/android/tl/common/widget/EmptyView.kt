/*
 * Shows a placeholder for empty content by inflating either a caller-chosen layout or the default
 * base_empty_view into itself. setIcon and setTitle then restyle it by looking up ivImg and
 * tvEmpty inside the inflated content.
 */
package com.valrotec.android.tl.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.valrotec.android.tl.common.util.ViewHelper
import com.valrotec.android.tl_common.R

class EmptyView : ConstraintLayout {

    /**
     * Set once in initView. Because inflate is called with this view as root, the value is the
     * EmptyView itself, and lookups search its inflated children.
     */
    private lateinit var mContentView: View

    constructor(context: Context) : super(context) {
        initView(null)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initView(null)
    }

    /**
     * A custom layout given here must still contain views with ids ivImg and tvEmpty, or setIcon
     * and setTitle will not find them.
     */
    constructor(context: Context, @LayoutRes resource: Int? = null) : super(context) {
        initView(resource)
    }

    private fun initView(@LayoutRes resource: Int? = null) {
        if (null != resource) {
            mContentView = LayoutInflater.from(context).inflate(resource, this)
        } else {
            mContentView = LayoutInflater.from(context).inflate(R.layout.base_empty_view, this)
        }
    }

    /**
     * A null width or height leaves that dimension as the layout defines it.
     */
    fun setIcon(@DrawableRes srcResource: Int, width: Int? = null, height: Int? = null) {
        mContentView.findViewById<ImageView>(R.id.ivImg).apply {
            this.setImageResource(srcResource)
            width?.let { ViewHelper.setViewWidth(this, it) }
            height?.let { ViewHelper.setViewHeight(this, it) }
        }
    }

    fun setTitle(
        title: String,
        color: Int? = null,
        fontSizeSp: Float? = null,
        isBold: Boolean? = null,
        marginTop: Int? = null,
    ) {
        mContentView.findViewById<TextView>(R.id.tvEmpty).apply {
            this.text = title
            color?.let { setTextColor(it) }
            fontSizeSp?.let { textSize = it }
            isBold?.let { paint.isFakeBoldText = it }
            marginTop?.let { ViewHelper.setMarginTop(this, it) }
        }
    }

}
