/*
 * Results of the posting limit check: 0 cannot post, -1 no limit, -2 no permission.
 */
package com.valrotec.android.tl.common.constant

/**
 * desc:类型
 */
class ReleaseLimitType {
    companion object{
        const val Can_not=0//不能发布
        const val No_limit=-1//没有限制，可以发布。
        const val Has_not_permission=-2//没有权限
    }
}
