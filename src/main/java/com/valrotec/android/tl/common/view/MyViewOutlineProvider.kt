package com.valrotec.android.tl.common.view

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * Rounds a view's outline by [radius] px; used with clipToOutline to show video views with
 * rounded corners.
 */
class MyViewOutlineProvider(private val radius: Float) : ViewOutlineProvider() {

    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(0, 0, view.width, view.height, radius)
    }
}
