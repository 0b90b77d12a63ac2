/*
 * Mutable holder whose flag starts false and whose two info objects start null.
 */
package com.valrotec.android.tl.common.bean

//自动邀请to语音房
class AutoInviteVoiceRoomBean {
    var autoInvite: Boolean=false // 是否自动邀请
    var chatRoomVo:ChatRoomVo?=null // 房间直播间信息聊
    var rootUserInfo:RootUserInfo?=null // 房间当前麦上用户信息
}
