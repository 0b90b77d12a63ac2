/*
 * Holds an id plus minimum and maximum numbers, all zero by default.
 */
package com.valrotec.android.tl.common.bean.user

class RedPacketSharingSuccessBean {
    var id: Long = 0
    var minNumber: Int = 0
    var maxNumber: Int = 0

}
