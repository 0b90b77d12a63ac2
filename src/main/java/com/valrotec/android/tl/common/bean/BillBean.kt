package com.valrotec.android.tl.common.bean

/**
 * One row of the wallet bill: an order, a withdrawal or a coin flow record.
 */
class BillBean {
    var id: Long = 0L
    var flowType: Int = 0
    var flowTypeName: String? = null
    var flowName: String? = null
    var status: Int = 0
    var createTime: String? = null
    var liaoMoney: Double = 0.0
    var shengMoney: Double = 0.0
    var rmbMoney: Double = 0.0
    var platformMoney: String = ""
    var platformMoneyTypeText: String = ""
    var productName: String? = null
    var withdrawalTypeName: String? = null
    var incomeOrExpense: Int = 0
    var tax: Double = 0.0
}
