/*
 * Unlock gift row data; selected controls that row's send button.
 */
package com.valrotec.module.callkit.callkit.bean

class UnLockGiftItem {
    var id: Int? = null
    var drawableRes: Int? = null
    var selected = false
    var liaoMoney: Int? = 0
}
