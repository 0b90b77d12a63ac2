/*
 * Holds a single string payload, empty by default.
 */
package com.valrotec.android.tl.common.bean

class ImproveInfoMsgBean {
    var data: String = ""
}
