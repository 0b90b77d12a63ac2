/*
 * String constants. valueTrue and valueFalse have the same text as ReferrerParamsValueV4's
 * constants of the same names.
 */
package com.valrotec.module.umeng.statistics

object ParamsValueV4 {
    //「hasDefault」的取值
    const val valueTrue = "true"
    const val valueFalse = "false"
    //「channel」字段值
    const val channel = "channel"
    //「chatroom」字段值
    const val chatroom = "chatroom"
}
