package com.valrotec.android.tl.common.bean

/**
 * Defaults are fallbacks; status and dataType stay -1 when never set.
 */
class BillItem {
    //聊币
    var coin: Double = 0.0

    //icon 图标
    var drawableId: Int = 0

    //left_text 账单类型
    var flowType: Int = 0

    //left_text  账单 信息
    var liaoMoney: Double = 0.0

    //类型
    var billRecordType: BillRecordType = BillRecordType.EXPENDITURE

    //标签  提现成功   声浪收入
    var label: String = ""

    //时间
    var dateTime: String = ""

    //单位  聊币 元 声浪
    var unit: String = ""

    //备注
    var remark: String = ""

    //状态
    var status: Int? = -1

    //数据展示类型  消费 1(聊币) 收入:3(声浪收入)  提现 2（钱包明细）、3（提现明细）
    var dataType: Int? = -1

    //提现进度
    var flowTypeName: String = ""

    //进度标记 +-
    var mark: String = ""
}
