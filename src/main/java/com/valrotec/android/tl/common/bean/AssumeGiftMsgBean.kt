/*
 * Keeps a gift message as a raw string, with Data describing gift fields.
 */
package com.valrotec.android.tl.common.bean

class AssumeGiftMsgBean {

    var data = ""

    /**
     * Inner, so instances need an outer bean.
     */
    inner class Data {
        var giftId: Long = 0
        var liaoMoney = 0
        var svgPath = ""
        var count = 1
        var giftImage = ""
        var giftName = ""
        var giftRemark = ""
        var toNickname = ""
        var fromNickname = ""
        var fromAvatarImg = ""
    }

}
