package com.valrotec.android.tl.common.http.response

/**
 * Result of sending a gift.
 */
class SendGiftResponseData {
    var remark: String? = null
    var liaoMoney: String? = null
    var balance: String? = null
}
