package com.valrotec.android.tl.common.util

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

/**
 * Small helpers that change a view's visibility, size, margins and padding. A null view is
 * ignored; sizes and margins are in pixels unless a name says otherwise.
 */
object ViewHelper {

    /**
     * VISIBLE or GONE.
     */
    fun setVisible(view: View?, visible: Boolean) {
        view ?: return
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * VISIBLE or INVISIBLE, so the view keeps its space.
     */
    fun setHoldVisible(view: View?, visible: Boolean) {
        view ?: return
        view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    fun setViewWidth(view: View?, width: Int) {
        view ?: return
        val lp = view.layoutParams ?: ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        lp.width = width
        view.layoutParams = lp
    }

    fun setViewHeight(view: View?, height: Int) {
        view ?: return
        val lp = view.layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height)
        lp.height = height
        view.layoutParams = lp
    }

    fun setViewWidthHeight(view: View?, width: Int, height: Int) {
        view ?: return
        val lp = view.layoutParams ?: ViewGroup.LayoutParams(width, height)
        lp.width = width
        lp.height = height
        view.layoutParams = lp
    }

    /**
     * Square size: width and height both become size.
     */
    fun setViewSize(view: View?, size: Int) {
        setViewWidthHeight(view, size, size)
    }

    /**
     * Sets layout_gravity when the parent is a FrameLayout or LinearLayout.
     */
    fun setViewGravity(view: View?, gravity: Int) {
        view ?: return
        when (val lp = view.layoutParams) {
            is FrameLayout.LayoutParams -> lp.gravity = gravity
            is LinearLayout.LayoutParams -> lp.gravity = gravity
            else -> return
        }
        view.requestLayout()
    }

    fun setMarginTop(view: View?, margin: Int) {
        updateMargins(view) { it.topMargin = margin }
    }

    fun setMarginBottom(view: View?, margin: Int) {
        updateMargins(view) { it.bottomMargin = margin }
    }

    fun setMarginLeft(view: View?, margin: Int) {
        updateMargins(view) {
            it.leftMargin = margin
            it.marginStart = margin
        }
    }

    fun setMarginRight(view: View?, margin: Int) {
        updateMargins(view) {
            it.rightMargin = margin
            it.marginEnd = margin
        }
    }

    /**
     * Same margin on the left and on the right.
     */
    fun setMarginHorizontal(view: View?, margin: Int) {
        updateMargins(view) {
            it.leftMargin = margin
            it.rightMargin = margin
            it.marginStart = margin
            it.marginEnd = margin
        }
    }

    /**
     * Padding given in dp.
     */
    fun setPadding(view: View?, left: Int, top: Int, right: Int, bottom: Int) {
        view ?: return
        view.setPadding(
            DisplayHelper.dip2px(left),
            DisplayHelper.dip2px(top),
            DisplayHelper.dip2px(right),
            DisplayHelper.dip2px(bottom)
        )
    }

    /**
     * Gives a placeholder view the height of the status bar, and optionally a background colour.
     */
    @JvmOverloads
    fun adaptStatusBarView(view: View?, color: Int? = null) {
        view ?: return
        setViewHeight(view, DisplayHelper.getStatusBarHeight(view.context))
        if (color != null) {
            view.setBackgroundColor(color)
        }
    }

    /*
     * The same helpers as extensions of the view, for Kotlin callers that import them from
     * ViewHelper (e.g. `view.setVisible(true)`). Their JVM names differ from the two-argument forms.
     */

    @JvmName("setVisibleExt")
    fun View?.setVisible(visible: Boolean) = setVisible(this, visible)

    @JvmName("setHoldVisibleExt")
    fun View?.setHoldVisible(visible: Boolean) = setHoldVisible(this, visible)

    @JvmName("setViewHeightExt")
    fun View?.setViewHeight(height: Int) = setViewHeight(this, height)

    @JvmName("setMarginTopExt")
    fun View?.setMarginTop(margin: Int) = setMarginTop(this, margin)

    /**
     * The view's top margin in pixels; 0 (and setting does nothing) when its layout params have no
     * margins.
     */
    var View.marginTop: Int
        @JvmName("getMarginTopExt") get() = (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
        @JvmName("setMarginTopProp") set(value) = setMarginTop(this, value)

    private inline fun updateMargins(view: View?, block: (ViewGroup.MarginLayoutParams) -> Unit) {
        view ?: return
        val lp = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        block(lp)
        view.layoutParams = lp
    }
}
