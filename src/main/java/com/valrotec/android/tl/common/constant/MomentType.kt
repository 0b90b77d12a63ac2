/*
 * Integer codes for whether a moment is posted with images (0) or video (1).
 */
package com.valrotec.android.tl.common.constant

/**
 * desc: 朋友圈，发布的是图片还是视频
 */
class MomentType {
    companion object {
        const val IMAGE = 0
        const val VIDEO = 1
    }
}
