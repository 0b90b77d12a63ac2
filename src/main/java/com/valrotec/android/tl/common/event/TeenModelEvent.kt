package com.valrotec.android.tl.common.event

/**
 * Values other than 1 or 0 are not rejected here.
 */
class TeenModelEvent(
    val operateType: Int // 1 开启 0 关闭
)
