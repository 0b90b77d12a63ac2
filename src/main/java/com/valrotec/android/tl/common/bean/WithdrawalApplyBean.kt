/*
 * A read-only record of one withdrawal application: its id, time, status text and two amounts.
 */
package com.valrotec.android.tl.common.bean

class WithdrawalApplyBean(
    val id: String,
    val createTime: String,
    val statusText: String,
    val applyRmbMoney: Double,
    val balanceRmbMoney: Double
) {
}
