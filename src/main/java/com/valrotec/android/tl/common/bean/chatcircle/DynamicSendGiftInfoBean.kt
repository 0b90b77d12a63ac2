/*
 * Holds gift-sending data for one item: the number of givers, gift images, two display texts and
 * the giver list.
 */
package com.valrotec.android.tl.common.bean.chatcircle

class DynamicSendGiftInfoBean {

    //送礼物总人数
    var sendGiftUserTotalNum = 0

    var giftImg: List<String> = ArrayList()

    var giftReceivedNumText: String? = ""

    var shengMoneyText: String? = ""

    var userInfoVOS: ArrayList<DynamicGiftUserInfo> = ArrayList()

}
