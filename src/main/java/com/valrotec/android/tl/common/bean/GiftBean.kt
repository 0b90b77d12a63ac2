/*
 * Describes one sent gift message: sender, receiver, gift, count, price and where it was sent.
 */
package com.valrotec.android.tl.common.bean

/**
 * 发送礼物的对象实体类
 */
open class GiftBean : BaseMessageBean() {
    val liaoMoney: Double = 0.toDouble()
    val giftNum: Int = 0
    /**
     * Takes a GiftBelong key, which also defines return-gift, home page and group codes beyond
     * these four.
     */
    val belongTo: Int = 0   //（枚举）			0：音视频，1：聊天室,2 聊圈，3 私聊',
    val sendNickname: String = ""  //发送者昵称
    val sendUserId: String = ""  //发送者userId
    /**
     * 是否匿名赠送礼物,1不匿名 0匿名
     */
    val anonymous: Int = 0
    val giftImg: String = ""
    var sendUserRcCode: String = "" //融云code
    val giftName: String = ""
    val sendUserCode: String = ""
    val sendAvatarImg: String = ""
    val giftId: String = ""
    val receiveNickname: String = ""
    val receiveUserRcCode: String = ""  //融云code
    val belongToId: String = ""
    val receiveUserId: String = ""
    val free: Int = 0
    val receiveAvatarImg: String = ""
    val belongToName: String = ""
}
