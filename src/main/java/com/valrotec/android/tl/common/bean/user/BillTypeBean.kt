package com.valrotec.android.tl.common.bean.user

/**
 * 账单类型: one entry of BillTypeData.flowRecordTypeList, its filter value and its label.
 */
class BillTypeBean {
    var type: Int = 0

    var name: String? = null
}
