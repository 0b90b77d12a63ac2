/*
 * Carries a single anchor count, zero until a value is set.
 */
package com.valrotec.android.tl.common.bean.referrer

class AnchorNumBean {
    var anchorNum:Int = 0
}
