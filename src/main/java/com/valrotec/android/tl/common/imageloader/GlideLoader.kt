/*
 * Implements ILoader on top of Glide. Each view method first checks the view's activity through
 * checkCanLoad, then builds one Glide request bound to that view. It adds crop, circle, corner or
 * blur transforms and optional placeholder and error drawables before handing the request to the
 * view. A caller's LoadCallback becomes a Glide listener that never consumes the event. download
 * prefers the context saved by init and falls back to App.context. dpToPx turns dp sizes into
 * pixels for the border and corner transforms.
 */
package com.valrotec.android.tl.common.imageloader

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.valrotec.android.tl.common.manager.ActivityHelper
import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation
import java.io.File

/**
 * [ILoader] backed by Glide. Every load is skipped when the view's activity is already finishing or
 * destroyed, since Glide refuses to start a request for it.
 */
object GlideLoader : ILoader {

    /**
     * Application context saved by init; only download reads it, and it falls back to App.context
     * while this is still null.
     */
    private var appContext: Context? = null

    override fun init(context: Context) {
        appContext = context.applicationContext
    }

    override fun load(
        resource: Any?, imageView: ImageView,
        errorResId: Int?, placeholder: Int?, callback: ILoader.LoadCallback?
    ) {
        if (!checkCanLoad(imageView)) return
        var builder = Glide.with(imageView).load(resource)
        // An id of 0 counts as no placeholder, the same as null; the error id on the next line
        // follows the same rule.
        placeholder?.takeIf { it != 0 }?.let { builder = builder.placeholder(it) }
        errorResId?.takeIf { it != 0 }?.let { builder = builder.error(it) }
        builder.withCallback(callback).into(imageView)
    }

    override fun loadGif(resource: Any?, imageView: ImageView, callback: ILoader.LoadCallback?) {
        if (!checkCanLoad(imageView)) return
        val gifBuilder = Glide.with(imageView).asGif().load(resource)
        if (callback == null) {
            gifBuilder.into(imageView)
            return
        }
        gifBuilder.listener(object : RequestListener<com.bumptech.glide.load.resource.gif.GifDrawable> {
            override fun onLoadFailed(
                e: GlideException?, model: Any?,
                target: Target<com.bumptech.glide.load.resource.gif.GifDrawable>?, isFirstResource: Boolean
            ): Boolean {
                callback.onFailed()
                // Returning false leaves the failure unhandled, so Glide still runs the view
                // target's own failure path.
                return false
            }

            override fun onResourceReady(
                resource: com.bumptech.glide.load.resource.gif.GifDrawable?, model: Any?,
                target: Target<com.bumptech.glide.load.resource.gif.GifDrawable>?,
                dataSource: DataSource?, isFirstResource: Boolean
            ): Boolean {
                resource?.let { callback.onSuccess(it) }
                return false
            }
        }).into(imageView)
    }

    override fun loadCircle(
        resource: Any?, imageView: ImageView,
        borderWidthDp: Int?, borderColor: Int?,
        errorResId: Int?, placeholder: Int?
    ) {
        if (!checkCanLoad(imageView)) return
        var builder = Glide.with(imageView).load(resource)
        // A border is drawn only for a width above 0 dp; null, 0 or a negative width uses plain
        // CircleCrop. For example, 2 dp at density 3.0 gives (2 * 3 + 0.5).toInt() = 6 px, drawn
        // in white when borderColor is null.
        builder = if (borderWidthDp != null && borderWidthDp > 0) {
            builder.transform(
                CenterCrop(),
                CropCircleWithBorderTransformation(dpToPx(imageView, borderWidthDp.toFloat()), borderColor ?: Color.WHITE)
            )
        } else {
            builder.transform(CenterCrop(), CircleCrop())
        }
        placeholder?.takeIf { it != 0 }?.let { builder = builder.placeholder(it) }
        errorResId?.takeIf { it != 0 }?.let { builder = builder.error(it) }
        builder.into(imageView)
    }

    override fun loadRound(
        resource: Any?, imageView: ImageView,
        radiusDp: Float?, errorResId: Int?, placeholder: Int?
    ) {
        if (!checkCanLoad(imageView)) return
        var builder = Glide.with(imageView).load(resource)
        // A null radius becomes 0 dp. For example, 8 dp at density 2.75 gives (22 + 0.5).toInt() =
        // 22 px, and 0.1 dp at density 2 gives 0 px.
        val radiusPx = dpToPx(imageView, radiusDp ?: 0f)
        // RoundedCorners rejects a radius of 0 or less, so a radius that rounds to 0 px falls back
        // to crop only.
        builder = if (radiusPx > 0) {
            builder.transform(CenterCrop(), RoundedCorners(radiusPx))
        } else {
            builder.transform(CenterCrop())
        }
        placeholder?.takeIf { it != 0 }?.let { builder = builder.placeholder(it) }
        errorResId?.takeIf { it != 0 }?.let { builder = builder.error(it) }
        builder.into(imageView)
    }

    /**
     * A null radius means 25; the value is cut to a whole number and clamped, so 30.7 becomes 25
     * and 0.5 becomes 1.
     */
    override fun loadBlur(resource: Any?, imageView: ImageView, radius: Float?) {
        if (!checkCanLoad(imageView)) return
        // BlurTransformation takes a whole radius in 1..25.
        val blurRadius = (radius ?: 25f).toInt().coerceIn(1, 25)
        Glide.with(imageView).load(resource)
            .transform(CenterCrop(), BlurTransformation(blurRadius))
            .into(imageView)
    }

    /**
     * Downloads [url] into Glide's disk cache and reports the cached file; callback(false, null) on
     * failure. The callback runs on the main thread.
     */
    fun download(url: String?, callback: (Boolean, File?) -> Unit) {
        val context = appContext ?: com.valrotec.android.tl.common.App.context
        Glide.with(context).downloadOnly().load(url).into(object : CustomTarget<File>() {
            override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                callback(true, resource)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                callback(false, null)
            }

            // Nothing needs releasing here: the target holds only the File already handed to the
            // callback.
            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }

    /**
     * False when the view's context is an activity that is finishing or destroyed.
     */
    fun checkCanLoad(view: View): Boolean {
        // A context with no activity behind it, such as the application context, always allows the
        // load.
        val activity = ActivityHelper.findActivity(view.context) ?: return true
        return !activity.isFinishing && !activity.isDestroyed
    }

    /**
     * Adding 0.5 before toInt rounds positive values to the nearest pixel; for example, 1.5 dp at
     * density 1.5 is 2.25 + 0.5 = 2.75, which gives 2.
     */
    private fun dpToPx(view: ImageView, dp: Float): Int {
        return (dp * view.resources.displayMetrics.density + 0.5f).toInt()
    }

    /**
     * Used only by load; adds a listener that forwards success and failure to the callback without
     * consuming either event.
     */
    private fun RequestBuilder<Drawable>.withCallback(callback: ILoader.LoadCallback?): RequestBuilder<Drawable> {
        if (callback == null) return this
        return listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean
            ): Boolean {
                callback.onFailed()
                // Returning false keeps Glide's normal failure handling, so the error drawable set
                // in load still shows.
                return false
            }

            override fun onResourceReady(
                resource: Drawable?, model: Any?, target: Target<Drawable>?,
                dataSource: DataSource?, isFirstResource: Boolean
            ): Boolean {
                resource?.let { callback.onSuccess(it) }
                // Returning false lets Glide still put the drawable into the view after onSuccess
                // runs.
                return false
            }
        })
    }
}
