/*
 * Holds one process-wide, mutable tips string that starts empty.
 */
package com.valrotec.module.textroom.message

class SensitiveTips {

    companion object {
        var tipsContent: String = ""
    }

}
