package com.valrotec.android.tl.common.constant

/**
 * desc:质量类型
 */
class QualityType {
    /**
     * ZERO is 0 and carries no grade, while the grades run from 1 to 4.
     */
    companion object {
        const val ZERO = 0
        const val NORMAL = 1//普通
        const val CHOSEN = 2//优选
        const val HOT = 3//热门
        const val BAD = 4//差
    }
}
