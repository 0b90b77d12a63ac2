package com.valrotec.android.tl.common.constant

/**
 * desc: 选项视图的类型
 */
class OptionViewType {
    /**
     * These are plain vals rather than const, so they are not compile-time constants.
     */
    companion object {
        val TYPE_AGE = 0//年龄
        val TYPE_CONSTELLATION = 1//星座
        val TYPE_EDUCATION = 2//学历
        val TYPE_OCCUPATION = 3//职业
    }
}
