/*
 * Key "from" equals ParamsKey.FROM and ParamsKey_V4_4_7.FROM, so all three address one parameter.
 */
package com.valrotec.module.umeng.statistics

object MineParamsKey {
    /**
     * 或者代表是哪个动态
     */
    const val from = "from"
}
