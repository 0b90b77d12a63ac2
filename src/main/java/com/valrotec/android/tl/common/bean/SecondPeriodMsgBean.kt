/*
 * Keeps its payload as a raw string in data; the inner Data and Extend classes describe a payload
 * shape, but this class never uses them itself.
 */
package com.valrotec.android.tl.common.bean

class SecondPeriodMsgBean {

    var data: String = ""

    inner class Data {
        var currency: Int = 0
        var userId: Long = 0
        var content: String = ""
        var preiod: Int = 1
        var extend: Extend = Extend()
    }

    inner class Extend {
        var curDialogueTimes: Int = 0
        var display: Boolean = false
        var totalDialogueTimes: Int = 0
        var preiod: Int = 1
        var currency: Int = 15
        var liaoMoney: Int = 15
    }
}
