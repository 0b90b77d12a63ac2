package com.valrotec.android.tl.common.imageloader

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView

/**
 * Contract shared by image loading backends, so callers can switch implementations without
 * changing call sites. Call init before any load method.
 */
interface ILoader {

    /* 初始化 */
    fun init(context: Context)

    /**
     * 加载网络图片
     *
     * @param resource 资源
     * @param imageView 目标图片
     * @param placeholder 占位图
     * @param callback 结果回调，null表示不需要结果回调
     */
    fun load(
        resource: Any?, imageView: ImageView,
        errorResId: Int?, placeholder: Int?, callback: LoadCallback? = null
    )

    /**
     * 加载GIF图片的方法
     *
     * @param resource 资源
     * @param imageView 目标图片
     * @param callback 结果回调
     */
    fun loadGif(resource: Any?, imageView: ImageView, callback: LoadCallback? = null)

    /**
     * 加载圆形图片
     *
     * @param resource 资源
     * @param imageView 目标图片
     * @param borderWidthDp 边框宽度，单位为dp
     * @param borderColor 边框颜色
     * @param placeholder 占位图
     */
    fun loadCircle(
        resource: Any?, imageView: ImageView,
        borderWidthDp: Int?, borderColor: Int?,
        errorResId: Int?, placeholder: Int?
    )

    /**
     * 加载圆角图片
     *
     * @param resource 资源
     * @param imageView 目标图片
     * @param radiusDp 圆角大小，单位为dp
     * @param placeholder 占位图
     */
    fun loadRound(
        resource: Any?, imageView: ImageView,
        radiusDp: Float?, errorResId: Int?, placeholder: Int?
    )

    /**
     * 加载模糊图片
     *
     * @param resource 资源
     * @param imageView 目标图片
     * @param radius 模糊半径
     */
    fun loadBlur(resource: Any?, imageView: ImageView, radius: Float?)

    /**
     * 图片加载结果回调
     */
    interface LoadCallback {
        // Receives the loaded Drawable; only invoked when a callback was passed, since a null
        // callback means no result is wanted.
        fun onSuccess(resource: Drawable)
        // Called instead of onSuccess when loading fails; no error detail is passed on.
        fun onFailed()
    }
}
