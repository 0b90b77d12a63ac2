/*
 * Holds one process-wide, mutable warning tips string that starts empty.
 */
package com.valrotec.module.textroom.message

class WarnMsgTips {

    companion object {
        var warnTipsContent: String = ""
    }
}
