/*
 * Holds one recharge option: rechargeRmb as a Double, the rechargeLiaoMoney amount, regular and
 * activity give amounts, and integer flags for status, type, label and sort.
 */
package com.valrotec.android.tl.common.bean.jujube

class RechargeSettingBean {
    var activityGiveLiaoMoney: Int = 0
    var activityStatus = 0
    var deleted = 0
    var giveLiaoMoney: Int = 0
    var id: String? = null
    var rechargeLabel: Int = 0
    var rechargeLiaoMoney: Int = 0
    var rechargeRmb: Double = 0.0
    var rechargeType: Int = 0
    var sort = 0
    var status: Int = 0
    var statusCode: Int = 0
}
