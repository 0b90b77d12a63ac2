package com.valrotec.android.tl.common.http.request

/**
 * @description 赠送礼物
 */
class GroupGiftGivingRequestVO {
    /**
     * 群Id
     */
    var groupId : Long = 0L

    /**
     * 接收人(为空则全体)
     */
    var receiveUserId = mutableListOf<Long>()

    /**
     * 礼物id
     */
    var giftId: Long = -1L

    /**
     * 赠送数量
     */
    var giftNum: Int = 0
}
