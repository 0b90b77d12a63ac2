/*
 * Adds a nullable userType to ConfigSystemBean; it stays null until set.
 */
package com.valrotec.android.tl.common.bean.sytem

import com.valrotec.android.tl.common.bean.referrer.ConfigSystemBean

class ShowWechatEntrance: ConfigSystemBean() {
    var userType: Int? = null
}
