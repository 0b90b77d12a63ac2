/*
 * Integer codes for the payment channel: WeChat Pay is 0 and Alipay is 1.
 */
package com.valrotec.android.tl.common.constant

/**
 * desc:支付类型
 */
class PayType {
    companion object {
        const val WECHAT_PAY = 0
        const val ALI_PAY = 1
    }
}
