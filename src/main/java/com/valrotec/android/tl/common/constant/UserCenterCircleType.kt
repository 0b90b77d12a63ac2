/*
 * Two integer codes, 0 and 1, that tell normal items from recommended ones.
 */
package com.valrotec.android.tl.common.constant

class UserCenterCircleType {
    companion object {
        //普通类型
        const val Normal = 0
        //推荐类型
        const val Liked = 1
    }
}
