/*
 * A read-only record of a withdrawal: an integer status, a taxWhite flag, money and tax amounts,
 * two timestamps, a remark and a bank name.
 */
package com.valrotec.android.tl.common.bean

class WithdrawalDetailsBean(
    val status: Int,
    val taxWhite: Int,
    val applyRmbMoney: Double,
    val createTime: String,
    val rmbMoney: Double,
    val tax: Double,
    val balanceRmbMoney: Double,
    val canWithdrawalMoney: Double,
    val updateSystemTime: String,
    val remark: String,
    val bankName: String
) {
}
