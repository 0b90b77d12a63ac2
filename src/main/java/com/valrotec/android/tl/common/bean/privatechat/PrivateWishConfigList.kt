/*
 * Wish list with a nullable id, an Int total price and its gift entries.
 */
package com.valrotec.android.tl.common.bean.privatechat

import java.util.ArrayList

/**
 * 心愿单bean
 */

class PrivateWishConfigList {

    var id:Long? = null

    var totalLiaoMoney: Int = 0

    var giftList: ArrayList<PrivateWishListGift> = ArrayList()

}
