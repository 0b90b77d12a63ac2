package com.valrotec.android.tl.common.bean

/**
 *@description: 红包详情
 */
class RedPacketDetailsBean(
    val id: String,//红包ID
    val chatRoomId: String,//房间ID
    val chatRoomCode: String,//房间code
    var redPacketType: Int,//红包类型
    val triggerLiaoMoney: Int,//触发金额
    val redPacketLiaoMoney: Int,//红包金额
    val sendGiftLiaoMoney: Int,//送礼金额
    val status: Int,//当前状态 0->待领取红包 1->全部领取完成 2->过期未领取 3->管理员撤销
    val sendGiftUserAvatarImg: List<String>,//送礼用户头像
    val redPacketNumber: Int,//红包数量
    val totalRedPacketNumber: Int,//红包总数
    val expiredSecond: Long,//过期时间
    val countDownSecond: Long,//倒计时
)
