/*
 * Constants grouped by the key they fill. The hasDefault pair are text rather than booleans, and
 * they equal ParamsValueV4's.
 */
package com.valrotec.module.umeng.statistics

object ReferrerParamsValueV4 {
    /*** [ReferrerParamsKeyV4.role] 的取值*/
    const val anchor = "anchor"
    const val referrer = "referrer"
    const val live_referrer = "live_referrer"
    /*** [ReferrerParamsKeyV4.hasDefault] 的取值*/
    const val valueTrue = "true"
    const val valueFalse = "false"
}
