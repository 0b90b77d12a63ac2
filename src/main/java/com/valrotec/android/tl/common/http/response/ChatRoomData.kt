/*
 * Mutable record of one chat room's state: counts, names, images, owner, status, timestamps kept
 * as strings, and the lists of users in the room. Every property has a default, so an instance can
 * be created empty and filled in one field at a time. The lists start empty rather than null.
 */
package com.valrotec.android.tl.common.http.response

import com.valrotec.android.tl.common.bean.AudienceUser
import com.valrotec.android.tl.common.bean.Maximization
import com.valrotec.android.tl.common.bean.NewUser
import com.valrotec.android.tl.common.bean.RootUser
import com.valrotec.android.tl.common.bean.WheatUser

class ChatRoomData {
    //0 正常 1 禁用
    var deleted: Int = 0
    var userCount: Int = 0
    var type: Int = 0
    var todayVitality: Int = 0
    var tagIds: String = ""
    //聊天室banner图片
    var backgroundImg: String = ""
    var bannedReason: String = ""
    var blackUserIds: String = ""
    var chatRoomName: String = ""
    var createTime: String = ""
    var createUserId: String = ""
    var endTime: String = ""
    var giftCount: Int = 0
    var id: String = ""
    //维稳人数列表
    var maximizationList: MutableList<Maximization> = mutableListOf()
    var newUser: NewUser = NewUser()
    var notice: String = ""
    var realUserCount: Int = 0
    //房间号
    var rcCode: String = ""
    var remark: String = ""
    var avatarExist: Int = 0
    //房主
    var rootUser: RootUser? = null
    var rootUserExit: Int = 0
    var rootUserId: String = ""
    var roomMoney: Int = 0
    var status: Int = 0
    var updateTime: String = ""
    var clapCount: Int = 0
    var audienceUserList: MutableList<AudienceUser> = mutableListOf()
    var wheatUserList: MutableList<WheatUser> = mutableListOf()

}
