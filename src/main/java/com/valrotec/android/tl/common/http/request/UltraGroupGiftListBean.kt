package com.valrotec.android.tl.common.http.request

/**
 * ultragroup 聊天室　发送礼物
 */
class UltraGroupGiftListBean() {
    /**
     * 目标用户id
     */
    var receiveUserId: Long = 0L
    /**
     * giftId starts at -1 rather than 0; receiveUserId starts at 0, and giftNum defaults to one.
     */
    var  giftId=-1L
/**
     * 直播间ID
     */
    var rcBusChannelCode = ""

    /**
     * 礼物数量
     */
    var giftNum=1



}
