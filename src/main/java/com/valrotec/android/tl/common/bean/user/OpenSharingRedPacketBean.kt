/*
 * Holds a total coin amount and a list of invitee entries, each with an id, coins, an avatar and a
 * nickname.
 */
package com.valrotec.android.tl.common.bean.user

class OpenSharingRedPacketBean {

    /** 总的聊币 */
    var totalLiaoMoney = 0
    /** 数组 */
    var voList = ArrayList<InviteBean>()


    class InviteBean {
        /** id */
        var id: Long = 0
        /** 聊币 */
        var liaoMoney = 0
        /** 头像 */
        var inviteeAvatarImg = ""
        /** 名字 */
        var inviteeNickname = ""
    }
}
