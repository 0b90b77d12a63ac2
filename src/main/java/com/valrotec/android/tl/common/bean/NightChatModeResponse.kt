/*
 * Holds an openTime flag and a list of NightOnlineUser entries, each extending UserInfoVosData
 * with an avatar and a userId that defaults to -1.
 */
package com.valrotec.android.tl.common.bean

import com.valrotec.android.tl.common.http.response.UserInfoVosData

class NightChatModeResponse {
    var openTime = false

    var userInfoVoList: MutableList<NightOnlineUser> = mutableListOf()

    class NightOnlineUser : UserInfoVosData() {
        /**
         * 头像
         */
        var avatar: String = ""

        var userId: Long = -1
    }
}
