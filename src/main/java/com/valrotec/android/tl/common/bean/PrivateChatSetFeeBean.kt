/*
 * Groups nullable call-fee settings, each defaulting to zero, or to empty for incomeRMB.
 */
package com.valrotec.android.tl.common.bean

class PrivateChatSetFeeBean constructor(

    var callType: Int? = 0,
    var doNotDisturb: Int? = 0,
    var freeCallTime: Int? = 0,
    var incomeRMB: String? = "",
    var liaoMoney: Int? = 0

)
