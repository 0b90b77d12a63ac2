/*
 * Mutable purchase option for a guard tier, holding the price in coins and RMB, display text and
 * images, a selection flag and an optional linked GuardBean.
 */
package com.valrotec.android.tl.common.bean.referrer

class GuardPayItem {


    // 守护类型：1黑骑士，2黑武士，3领主
    var guardType: Int? = null

    // 有效期  X个月
    var title: String? = null

    var id: String? = null
    var expirationDate: Int? = null

    // 流莓币
    var liaoMoney: Int? = null

    // RMB
    var rmb: String? = null

    var name: String? = null
    var sort: Int? = null

    var svgPath: String? = null

    var imgPath: String = ""

    // 选中状态
    var isSelect = false

    var guardBean: GuardBean? = null
}
