/*
 * Key names only. Each value equals its constant name, so these strings are the exact keys that
 * get sent.
 */
package com.valrotec.module.umeng.statistics

object ReferrerParamsKeyV4 {
    /*** role：代表直播间用户角色(主播或用户)*/
    const val role = "role"
    /*** 取值见 [ReferrerParamsValueV4.valueTrue] / [ReferrerParamsValueV4.valueFalse]*/
    const val hasDefault = "hasDefault"
    /*** 直播类型*/
    const val live_type = "live_type"
    /*** 来源*/
    const val from = "from"
}
