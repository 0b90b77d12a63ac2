package com.valrotec.android.tl.common.constant

/**
 * desc:官方分享的类型
 */
class ShareType {
    /**
     * Values run from 0 to 2.
     */
    companion object{
        const val MINE=0//自己的
        const val OTHER=1//其他人
        const val OFFICIAL=2//官方
    }
}
