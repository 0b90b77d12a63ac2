/*
 * Carries a single whitelist flag that defaults to false.
 */
package com.valrotec.android.tl.common.bean.user

class InWhiteListBean {
    var inWitheList: Boolean = false
}
