/*
 * Builds Alibaba Cloud OSS image URLs by adding an x-oss-process=style/<name> query that names one
 * of the style constants. Every method first asks checkIsOSSImageAndContainsStyle whether the URL
 * is a non-empty aliyuncs.com address that still lacks a style.
 */
package com.valrotec.android.tl.common.util

import com.valrotec.android.tl.common.log.log

/***
 * - 拼接图片裁剪样式
 */
object ImageStyle {

    const val jpg700x = "resize_w700px_jpg"

    const val jpg250x = "resize_w250px_jpg"

    const val jpg100x = "resize_w100px_jpg"


    const val jpg600x = "resize_w600px_jpg"

    const val gifX2 = "gif_expression_x2"

    const val jpgFullHD = "resize_wFullHD_jpg"
    const val jpg850x = "resize_w850px_jpg"

    /**
     * 拼接裁剪图片样式
     */
    fun appendStyle(url: String?, style: String): String {
        log("---------原路径=$url")
        var imageUrl = url ?: ""
        // For an aliyuncs.com URL ending a.jpg and jpg250x, the result ends
        // a.jpg?x-oss-process=style/resize_w250px_jpg. Other URLs come back unchanged, and null
        // becomes an empty string.
        if (checkIsOSSImageAndContainsStyle(imageUrl)) {
            imageUrl += "?x-oss-process=style/$style"
            log("---------新路径=$imageUrl")
        }
        return imageUrl
    }

    /**
     * 拼接裁剪图片样式
     */
    fun appendStyleByDp(dp: Int, url: String?): String {
        DisplayHelper.dip2px(dp)
        //固定使用1250px的样式
        val style = "resize_w1250px_jpg"
        log("appendStyleByDp", style)
        return appendStyle(url, style)
    }

    /**
     * 移除裁剪
     */
    fun removeStyle(imageUrl: String): String {
        // An unstyled OSS URL is returned as it is; any other URL loses everything from its first
        // question mark on.
        return if (checkIsOSSImageAndContainsStyle(imageUrl)) {
            imageUrl
        } else {
            val index = imageUrl.indexOf("?")
            if (index >= 0) imageUrl.substring(0, index) else imageUrl
        }
    }

    /**
     * 更新或拼接样式
     */
    fun updateOrAppendStyle(imageUrl: String, style: String): String {
        //是oss图片且不带样式时直接拼接，否则先移除原有参数再重新拼接
        return if (checkIsOSSImageAndContainsStyle(imageUrl)) {
            "${imageUrl}?x-oss-process=style/$style"
        } else {
            //先移除
            val urlWithoutQuery = imageUrl.split("?").toTypedArray()[0]
            //再添加
            appendStyle(urlWithoutQuery, style)
        }
    }

    //是oss图片且不带样式 就返回true
    private fun checkIsOSSImageAndContainsStyle(imageUrl: String): Boolean {
        // True only when the URL is non-empty, contains aliyuncs.com and does not yet contain
        // x-oss-process=style.
        return if (!StringUtils.isEmpty(imageUrl)) {
            !imageUrl.contains("x-oss-process=style") && imageUrl.contains("aliyuncs.com")
        } else {
            false
        }
    }
}
