package com.valrotec.android.tl.common.bean.user

/**
 * privateCallPrivilegeExpire is kept separately from privateCallPrivilege, so both flags need
 * checking.
 */
class PrivilegeBean {

    /** 首次充值 true 已充值 false 未充值 */
    var hasFirstCharge = false

    /** 新春特权 true是，false否 */
    var hasNewYear = false

    /** 私密通话特权 true特权中/false无特权 */
    var privateCallPrivilege = false
    /** 是否过期 true过期/false未过期 */
    var privateCallPrivilegeExpire = false
    /** 私密通话特权过期时间 yyyy-MM-dd */
    var privateCallPrivilegeExpireDate = ""
}
