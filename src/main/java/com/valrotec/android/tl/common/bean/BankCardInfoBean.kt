package com.valrotec.android.tl.common.bean

/**
 * A bank card the user has bound for withdrawals.
 */
class BankCardInfoBean {
    var id: Long = 0L
    var bankCardNum: String = ""
    var bankName: String = ""
    var bankRemark: String = ""
    var bankLogoPath: String = ""
    var bankBackground: String = ""
}
