/*
 * Event carrying a string resultCode and an optional source; the companion holds named code
 * strings.
 */
package com.valrotec.android.tl.common.event

class H5PayResultEvent constructor(
        val resultCode: String,
        val source: Int? = null
) {
    companion object {
        const val SUCCESS: String = "9000"
        const val FAILED: String = "4000"
        const val CANCEL: String = "6001"
    }
}
