package com.valrotec.android.tl.common.bean.textchat

/**
 * The like and localJoinTime parameters have no defaults, so every construction must pass them.
 */
data class TextChatRoomInfoBean(
//        "agoraUidOfRoom": "声网的userid,用于语音聊天",
    var agoraUidOfRoom: Int = 0,
//        "avatarImgOfRoom": "头像",
    var avatarImgOfRoom: String = "",
//        "channelName": "渠道(声网)",
    var channelName: String = "",
//        "followStatus": "关注状态：0默认，1主播未关注用户，2用户未关注主播，3互相关注"
    var followStatus: Int = 0,
//        "isShowNotice": "房间公告是否弹出，仅首次进入房间时有值，0:不弹出，1:进入房间直接弹出",
    var isShowNotice: Int = 0,
    var like: TextChatRoomLikeBean?,
//        "notice": "房间公告——文本",
    var notice: String = "",
//        "userId": "房间所属用户id--》谁家房间",
    var userId: String = "",
//        "id": "房间id",
    var id: String = "",

    //自定义字段，当前进入房间的时间
    var localJoinTime: Long
)
