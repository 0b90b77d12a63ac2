/*
 * Push payload about a gift sent to a wish list: sender profile, ranking and anonymity flag, gift
 * image and price, room ids, plus optional per-gift records.
 */
package com.valrotec.android.tl.common.bean.privatechat

import java.util.ArrayList

/**
 * 许愿单送礼推送bean
 */
class PrivateWishedGiftListPushBean {
    var anonymous = 0//是否匿名
    var ranking: Long = 0 //排名
    var userId: Long = 0
    var avatarImg = ""
    /**
     * A nullable Number, unlike the Int price in each RecordList entry.
     */
    var liaoMoney: Number? = null
    var nickname = ""
    var id: Long = 0
    var channelName = ""
    var giftImgPath = ""
    var sexText = ""
    var wishListTempId: Long = 0
    var referrerRoomId: Long = 0
    var ageRangeText = ""
    var constellationText = ""
    var province = ""
    var city = ""
    var recordList: ArrayList<RecordList>? = null

    class RecordList {
        var giftImgPath = ""
        var liaoMoney = 0
    }

}
