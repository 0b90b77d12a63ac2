/*
 * Account-type codes; they are var properties, so code can reassign them at run time.
 */
package com.valrotec.android.tl.common.constant

object UserAccountType {
    //官方账号
    var TYPE_OFFICIAL = 0
    //普通账号
    var TYPE_NORMAL = 1
}
