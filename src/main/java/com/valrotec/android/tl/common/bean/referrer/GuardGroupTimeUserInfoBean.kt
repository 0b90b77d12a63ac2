/*
 * Immutable guard-time display data: days guarded, days left before expiry, a type code that picks
 * the display case listed on type, and optional tip text.
 */
package com.valrotec.android.tl.common.bean.referrer

class GuardGroupTimeUserInfoBean(
    val daysGuarded: Int,
    val remainingDaysToExpire: Int,
    // 骑士守护时间展示
    // 0、骑士，即守护时长已保护小于等于30天
    // 1、骑士，即守护时长已保护大于30天
    // 3、勇者，守护到期剩余时间，小于等于366天
    // 4、勇者，守护到期剩余时间，大于366天并且小于等于666天
    // 5、勇者，守护到期剩余时间，大于666天并且小于等于999天
    // 6、勇者，守护到期剩余时间，大于999天
    val type: Int,
    val timeTips: String? = null,
)
