package com.valrotec.android.tl.common.bean

/**
 * A picture of a moment with its small version, shown first (and blurred as the background).
 */
data class PictureWithThumbnailBean(
    val picture: String,
    val thumbnail: String
)
