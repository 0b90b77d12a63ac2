/*
 * Pairs wanted and finished gift counts with a nested Gift holding image and mp4 display fields.
 */
package com.valrotec.android.tl.common.bean.referrer

class WishedGiftPushBean {
    /**
     * 意向清单礼物表id
     */
    var wishListId: Long? = null
    //礼物id
    var giftId: Long? = null
    var giftName = ""
    //想要数量
    var giftNum = 0
    var giftNumFinished = 0
    var gift :Gift?= null
    class Gift {
        var id: Long? = null
        var liaoMoney = 0
        var name = ""
        var imgPath = ""
        var svgPath = ""
        var specialEffects = 0
        var mp4Path = ""
        var mp4Width = 0
        var mp4High = 0
        /**
         * mp4Alpha and mp4Show start at -1, not zero like the others.
         */
        var mp4Alpha = -1
        var mp4Show = -1
    }
}
