package com.valrotec.android.tl.common.ninepatch

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Loads a (nine-patch) image from a url as a stretchable drawable, e.g. for chat bubble
 * backgrounds. Raw ".9.png" files keep their stretch marks (see NinePatchChunk).
 */
object NinePatchLoader {

    /**
     * Downloads url and hands the drawable and the url it came from to callback on the main
     * thread (callers compare that url with the view's tag). An empty url calls nothing; a failed
     * download calls onFail (nothing by default), so the view keeps its background.
     */
    @JvmStatic
    fun loadDian9Tu(
        context: Context,
        view: View?,
        url: String?,
        callback: (drawable: Drawable, imgCode: String) -> Unit,
        onFail: () -> Unit = {}
    ) {
        if (url.isNullOrEmpty()) return
        Glide.with(context.applicationContext)
            .asBitmap()
            .load(url)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    val result = NinePatchChunk.createChunkFromBitmap(resource)
                    val drawable: Drawable = result.getNinePatchDrawable(context.resources, url)
                        ?: BitmapDrawable(context.resources, resource)
                    callback(drawable, url)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    onFail()
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }
}
