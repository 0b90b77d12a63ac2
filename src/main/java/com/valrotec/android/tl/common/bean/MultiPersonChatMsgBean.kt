/*
 * Holds a raw data string, plus an inner Data type with counts, currency, finish flags and
 * content.
 */
package com.valrotec.android.tl.common.bean

class MultiPersonChatMsgBean {

    var data: String = ""

    inner class Data {

        var curNum: Int = 0

        var currency: Int = 0

        var finished: Boolean = false

        var totalNum: Int = 0

        var content: String = ""

        var finality: Boolean? = false
    }
}
