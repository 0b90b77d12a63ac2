/*
 * Pairs a gift id, empty by default, with a gift count.
 */
package com.valrotec.android.tl.common.bean.user

class CpGiftInfo {
    var giftId: String = ""
    var giftNum: Int = 0
}
