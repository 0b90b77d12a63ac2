/*
 * Id, defaultFlag and a gift list that starts empty rather than null.
 */
package com.valrotec.android.tl.common.bean.referrer

import java.util.ArrayList

class WishedGiftListResponse {
    /**
     * 意向清单id
     */
    var id: Long? = null

    var defaultFlag: Int = 0
    var giftList: ArrayList<WishedGiftPushBean> = ArrayList()
}
