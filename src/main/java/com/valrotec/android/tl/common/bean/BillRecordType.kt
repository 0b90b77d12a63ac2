/*
 * Enumerates bill record categories, each pairing a numeric type code with a display name, icon
 * drawable, amount unit and sign mark.
 */
package com.valrotec.android.tl.common.bean

import com.valrotec.android.tl_common.R

enum class BillRecordType(var mType: Int, var mName: String, var mIconId: Int, var mUnit: String, var mMark: String) {
    ALL(0, "全部", 0, "", ""),
    RECHARGE(1, "充值", R.drawable.ic_record_recharge, "元", "-"),
    /**
     * Shares type 1 and its name with RECHARGE but uses unit 聊币 and an empty mark.
     */
    RECHARGE2(1, "充值", R.drawable.ic_record_recharge, "聊币", ""),
    EXPENDITURE(2, "消费", R.drawable.ic_record_expenditure, "聊币", "-"),
    TODAYINCOME(5, "今日声浪收入", R.drawable.ic_record_today_income, "声浪", "+"),
    INCOME(3, "声浪收入", R.drawable.ic_record_income, "声浪", "+"),
    RED_PACKET(4, "聊币赠送", R.drawable.ic_record_red_packet, "聊币", "+"),
    WITHDRAWAL_INCOME(6, "收入提现", R.drawable.ic_withdrawal_icon, "元", "-"),
    RETURN_INCOME(7, "退还", R.drawable.ic_withdrawal_icon, "元", "+")
}
