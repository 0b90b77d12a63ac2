/*
 * Groups a total, a gift list that starts empty, and a nullable id.
 */
package com.valrotec.android.tl.common.bean.referrer

import java.util.ArrayList

//主播身上的意向清单
class WishedListForAnchorBean {
    // 意向清单总额
    var totalLiaoMoney: Int = 0
    var giftList = ArrayList<WishedGiftPushBean>()

    // 意向清单id
    var id: Long? = null
}
