package com.valrotec.android.tl.common.constant

/**
 * desc:发布类型
 */
class ReleaseType {
    /**
     * IMAGE and VIDEO match MomentType, and TEXT is added as 2.
     */
    companion object{
        const val IMAGE=0//图片
        const val VIDEO=1//视频
        const val TEXT=2//文字
    }
}
