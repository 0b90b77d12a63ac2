/*
 * Integer role codes for group members, from 0 for a normal user up to 2.
 */
package com.valrotec.android.tl.common.constant

/**
 * 超级群成员身份
 */
class UltraGroupUserType {
    companion object {
        const val AdminType = 2 //管理员
        const val OwnerType = 1 //房主
        const val normalType = 0 //正常用户
    }
}
