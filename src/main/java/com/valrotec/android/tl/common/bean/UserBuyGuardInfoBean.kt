/*
 * Holds a guard type and a payment type as plain integers.
 */
package com.valrotec.android.tl.common.bean

class UserBuyGuardInfoBean {
    //守护类型
    var guardType = 0
    //支付类型
    var type = 0
}
