package com.valrotec.android.tl.common.bean

/**
 * A system setting read by its code.
 */
class SystemConfigDataBean {
    var id: Long = 0L
    var code: String? = null
    var title: String? = null
    var content: String? = null
    var paramValue: String? = null
}
