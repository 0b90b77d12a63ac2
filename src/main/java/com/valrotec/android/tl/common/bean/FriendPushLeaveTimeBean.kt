/*
 * Carries per-user countdown entries; the list reference is fixed, but entries can be added.
 */
package com.valrotec.android.tl.common.bean

class FriendPushLeaveTimeBean {
    val friendTimes: ArrayList<FriendInfo> = ArrayList()

    inner class FriendInfo {
        var rcUserCode: String = ""  //其他用户
        var dateTime: String = ""  // 倒计时结束时间
        var liaoMoney: Int = 0
        var validityTime: String = "0L"
    }
}
