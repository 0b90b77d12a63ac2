package com.valrotec.android.tl.common.imageloader

import android.widget.ImageView

/*
 * ImageView shortcuts over [ImageLoader.loader]. A resource may be a url, a file, a uri or a
 * drawable id; 0 or null ids mean "no error / placeholder image".
 */

fun ImageView.load(url: Any?, errorImgId: Int? = null, placeholderId: Int? = null) {
    ImageLoader.loader.load(url, this, errorImgId, placeholderId)
}

/**
 * Crops to the view and rounds the corners by [radius] dp.
 */
fun ImageView.loadRound(url: Any?, radius: Float = 0f, errorImg: Int? = null, placeholderImg: Int? = null) {
    ImageLoader.loader.loadRound(url, this, radius, errorImg, placeholderImg)
}

fun ImageView.loadCircle(url: Any?, borderWidthDp: Int? = null, borderColor: Int? = null) {
    ImageLoader.loader.loadCircle(url, this, borderWidthDp, borderColor, null, null)
}

fun ImageView.loadGif(url: Any?, callback: ILoader.LoadCallback? = null) {
    ImageLoader.loader.loadGif(url, this, callback)
}

/**
 * Blurs the image with [radius] (1 to 25).
 */
fun ImageView.loadBlur(url: Any?, radius: Float = 25f) {
    ImageLoader.loader.loadBlur(url, this, radius)
}

/**
 * Loads [url] and reports the result to [callback] as well as showing it.
 */
fun ImageView.loadCallBack(url: Any?, callback: ILoader.LoadCallback?, errorImgId: Int? = null, placeholderId: Int? = null) {
    ImageLoader.loader.load(url, this, errorImgId, placeholderId, callback)
}
