package com.valrotec.module.main.ui.adapter.bean

/**
 * Desc: 我关注的主播Item
 */
class MyFollowAnchorItem {
    /** 房间code */
    var roomCode: String = ""

    /** 头像 */
    var avatar: String = ""

    /** 昵称 */
    var nickname: String = ""

    /** 性别 */
    var sex: Int = 2
}
