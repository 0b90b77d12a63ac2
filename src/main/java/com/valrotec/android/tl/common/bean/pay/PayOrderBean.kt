/*
 * A mutable holder whose four text fields start null until they are filled.
 */
package com.valrotec.android.tl.common.bean.pay

/**
 * A created payment order.
 */
class PayOrderBean {
    var orderNo: String? = null
    var orderInfo: String? = null
    var payUrl: String? = null
    var amount: String? = null
}
