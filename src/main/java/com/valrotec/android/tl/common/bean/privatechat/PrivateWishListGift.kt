/*
 * One wish list entry: gift name and ids, wanted count, finished count, and optional nested Gift
 * details with price, image and animation resource settings.
 */
package com.valrotec.android.tl.common.bean.privatechat

class PrivateWishListGift {

    var giftName: String = ""

    var giftId:Long? = null

    var wishListId:Long? = null

    var giftNum: Int = 0

    var giftNumFinished: Int = 0

    var gift: Gift? = null

    class Gift {
        var id: Long? = null

        var imgPath: String = ""

        var liaoMoney: Int = 0

        var name: String = ""

        var mp4Alpha: Int = -1

        var mp4Path: String = ""

        var mp4Show: Int = -1

        var mp4Width: Int = 0

        var mp4High: Int = 0

        var svgPath: String = ""

        var specialEffects: Int = 0

    }
}
