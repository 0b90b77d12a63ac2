/*
 * A system parameter record whose id defaults to -1 rather than 0.
 */
package com.valrotec.android.tl.common.bean

class BaseSystemParam {
    var code : String = ""
    var id : Long = -1
    var paramName : String = ""
    var paramValue: String = ""
    var remark : String = ""
    var sort = 0
}
