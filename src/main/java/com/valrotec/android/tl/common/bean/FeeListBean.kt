/*
 * Per-minute call fee with a do-not-disturb flag.
 */
package com.valrotec.android.tl.common.bean

/**
 * @param liaoMoney 聊币数量
 */
class FeeListBean(
    val liaoMoney: Number = 0,
    val incomeRMB: Number = 0,
    val doNotDisturb : Int = 0
) {
    override fun toString(): String {

        // toInt truncates, so 0.5 shows as 免费接听 and 2.9 as 2聊币/分钟.
        if (liaoMoney.toInt() == 0) return "免费接听"
        return liaoMoney.toInt().toString() + "聊币/分钟"
    }

    //   0(默认,未开启)  1(已开启)
    fun doNotDisturb() = doNotDisturb == 1
}
