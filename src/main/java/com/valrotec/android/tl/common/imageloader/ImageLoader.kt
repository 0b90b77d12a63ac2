package com.valrotec.android.tl.common.imageloader

import android.view.View
import android.widget.ImageView

/**
 * Entry point for image loading; the work is done by [loader] (Glide by default).
 */
object ImageLoader {

    var loader: ILoader = GlideLoader

    /**
     * Loads [resource] into [imageView], cropped to a circle when [circle] is true.
     */
    @JvmOverloads
    fun load(
        resource: Any?, imageView: ImageView, circle: Boolean = false,
        errorResId: Int? = null, placeholder: Int? = null
    ) {
        if (!checkCanLoad(imageView)) return
        if (circle) {
            loader.loadCircle(resource, imageView, null, null, errorResId, placeholder)
        } else {
            loader.load(resource, imageView, errorResId, placeholder)
        }
    }

    /**
     * False when the view is gone with its screen: its activity is finishing or destroyed.
     */
    fun checkCanLoad(view: View?): Boolean {
        if (view == null) return false
        return GlideLoader.checkCanLoad(view)
    }
}
