package com.valrotec.module.umeng.statistics

/**
 * Parameter keys for discovery events; FROM has the same text as the key CommonEvent writes.
 */
object DiscoveryEventK {
    /** action 发现key值  */
    const val ACTION = "action"
    /** from 页面 */
    const val FROM = "from"

}
