/*
 * Holds one chat room's state: its member lists (audience, mic, ranking and wealth), room
 * settings, the viewer's role and notices. The var fields, such as notice, topic, roomRole,
 * connectMic and the broadcast-notice fields, can be changed in place after loading. Only five
 * fields have defaults, so every other field must be passed in.
 */
package com.valrotec.android.tl.common.bean

import com.valrotec.android.tl.common.http.response.UserBusinessCardResponseData

/**
 * Because this is a data class, equals, hashCode and copy cover every constructor field, including
 * the mutable ones.
 */
data class ChatGroupBean(
    val audienceUserList: List<AudienceUser>,
    val helpList: List<Rank>, // 人气榜单（排行榜）
    val wealthList: List<Wealth>,
    val wealthListTotal: Int = 0,  //wealthList列表的总人数
    val avatarExist: Int,
    val backgroundImg: String,
    val bannedReason: String,
    val blackUserIds: String,
    val chatRoomName: String,
    val clapCount: Int,
    val createTime: String,
    val createUserId: String,
    val deleted: Int,
    val endTime: String,
    val giftCount: Int,
    val id: String,
    val maximizationList: List<Maximization>,
    val newUser: NewUser,
    var notice: String,
    val rcCode: String,
    val realUserCount: Int,
    val remark: String,
    val roomMoney: Int,// 房间额度
    //角色 -1为超级管理员(root) 0为普通用户，1 链接的不能说话的麦,2 链接的能说话的麦,3 ，群主，4管理员
    var roomRole: Int,
    val rootUser: RootUser?,
    val rootUserId: String,

    val status: Int, //状态(0-待审核 1-审核通过 2-审核未通过) ChatGroupStatus
    val tagIds: String,// 标签id集合(,分割)
    var topic: String,
    val type: Int,//房间类型（1-圈子聊天组，2-单个圈子组，3-普通群聊天组) ChatgruopType
    val updateTime: String,
    val userCount: Int,// 在线人数

    //麦上的用户列表
    val wheatUserList: List<WheatUser>,
    val todayVitality: Int = 0,  //今日活力度
    //房主是否有退出房间
    var rootUserExit : Int = 0,
    //被踢下麦人员
    var bannedToWheat:Int = 1,
    //圈子人数
    var circleCount:Int =0,
    //当前房间在线头像(有序)
    val onlineUserAvatarImg:List<String>,
    val welcomeCopy:String,
    //是否可以创建房间
    val toCreate:Int,
    val toCircle:Int,
    var fansCount:String,
    val enterUserCard: UserBusinessCardResponseData?,
    //平台公告
    val platFormNotice:String,
    val enterUserTodayLiaoMoney:String,
    //聊天室推荐房间信息
    var chatRoomBroadcastNotice: ChatRoomBroadcastNotice?,
    var isChatRoomBroadcastNotice: Boolean?,
    var chatRoomBroadcastNoticeCopy: Boolean?,
    //房主静音
    var connectMic: Int,
    //人气榜单状态，为空或0时显示人气榜单
    var helpStatus: Int?
) {

    // Shows the popularity ranking only when helpStatus is null or 0. For example, helpStatus = 1
    // hides it.
    fun showPopularityList(): Boolean {
        return helpStatus == null || helpStatus == 0
    }

}
