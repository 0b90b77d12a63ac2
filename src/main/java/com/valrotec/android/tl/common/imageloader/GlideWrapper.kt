package com.valrotec.android.tl.common.imageloader

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Static Glide helpers kept for older call sites.
 */
class GlideWrapper {

    /**
     * Receives the pixel size of an image decoded by [getSize].
     */
    interface GlideCallback {
        fun onGetSize(width: Int, height: Int)
    }

    companion object {

        fun load(resource: Any?, imageView: ImageView) {
            if (!ImageLoader.checkCanLoad(imageView)) return
            Glide.with(imageView).load(resource).into(imageView)
        }

        /**
         * Decodes as a still bitmap, so animated sources show their first frame.
         */
        fun loadBitmapIntoImageView(url: String?, imageView: ImageView) {
            if (!ImageLoader.checkCanLoad(imageView)) return
            Glide.with(imageView).asBitmap().load(url).into(imageView)
        }

        /**
         * Decodes [url] and reports its original width and height; nothing is reported on failure.
         */
        fun getSize(context: Context, url: String?, callback: GlideCallback) {
            Glide.with(context.applicationContext).asBitmap().load(url)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        callback.onGetSize(resource.width, resource.height)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
        }
    }
}
