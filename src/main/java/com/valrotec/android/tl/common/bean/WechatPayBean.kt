/*
 * A mutable holder of the payment request fields, where every field is nullable text that starts
 * as null until set.
 */
package com.valrotec.android.tl.common.bean

/**
 * Parameters of a WeChat app payment.
 */
class WechatPayBean {
    var appId: String? = null
    var mchId: String? = null
    var prepayId: String? = null
    var nonceStr: String? = null
    var timestamp: String? = null
    var packAge: String? = null
    var sign: String? = null
    var orderNo: String? = null
}
