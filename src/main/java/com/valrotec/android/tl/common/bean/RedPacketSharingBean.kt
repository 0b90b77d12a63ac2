/*
 * Adds online-update count bounds to the inherited config fields; both bounds default to zero.
 */
package com.valrotec.android.tl.common.bean

import com.valrotec.android.tl.common.bean.referrer.ConfigSystemBean

class RedPacketSharingBean: ConfigSystemBean() {
    var maxNum: Int = 0 //在线更新的数量 数量最大
    var minNum: Int = 0 //在线更新的数量 数量最小
}
