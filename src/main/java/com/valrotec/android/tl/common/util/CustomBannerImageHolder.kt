package com.valrotec.android.tl.common.util

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

/**
 * A banner page of a moment's pictures: a blurred background picture under the picture itself.
 */
class CustomBannerImageHolder(val customBannerView: CustomBannerView) :
    RecyclerView.ViewHolder(customBannerView) {

    /**
     * Two full-size image views: bgImage (cropped to fill, for the blurred background) and
     * showImage on top.
     */
    class CustomBannerView(context: Context) : FrameLayout(context) {
        val bgImage: ImageView = ImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        val showImage: ImageView = ImageView(context).apply {
            scaleType = ImageView.ScaleType.FIT_CENTER
        }

        init {
            addView(bgImage, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            addView(showImage, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
    }
}
