/*
 * Holds a nullable bill-type list whose setter is private to the class.
 */
package com.valrotec.android.tl.common.bean.user

/**
 * 账单类型 bean
 */
class BillTypeData {

    var flowRecordTypeList: List<BillTypeBean>? = null
        private set
}
