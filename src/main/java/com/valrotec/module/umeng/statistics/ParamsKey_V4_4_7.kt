/*
 * Lists parameter keys for source, recharge scene, live type and authentication status.
 */
package com.valrotec.module.umeng.statistics

/**
 * HAS_DEFAULT and FROM_VIEW reuse the values of ParamsKeyV4.hasDefault and ParamsKey.FROM_VIEW.
 */
object ParamsKey_V4_4_7 {
    /**来源*/
    const val FROM = "from"
    /** 充值场景*/
    const val RECHARGE_SCENE = "rechargeScene"
    /** 来源view*/
    const val FROM_VIEW = "fromView"
    /**是否有下级 hasDefault*/
    const val HAS_DEFAULT = "hasDefault"
    /**开播类型*/
    const val LIVE_TYPE = "live_type"
    /**权益认证状态*/
    const val AUTH_STATUS = "authStatus"
}
