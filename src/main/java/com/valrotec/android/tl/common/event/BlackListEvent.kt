/*
 * Mutable result record whose defaults assume success and an add; user stays null until set.
 */
package com.valrotec.android.tl.common.event

import com.valrotec.android.tl.common.http.response.UserInfoVosData

/**
 * 拉黑用户结果的事件
 */
class BlackListEvent {
    var user: UserInfoVosData? = null
    var nickname = ""
    var successOrNot = true
    var addOrRemove = true // 加入黑名单还是拉出黑名单
}
