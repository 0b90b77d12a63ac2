/*
 * Pairs a minute count with a title; toString returns only the title, so any text rendering of the
 * bean shows just that.
 */
package com.valrotec.android.tl.common.bean

class PrivateChatFreeBean constructor(val minute: Int, val title: String) {
    override fun toString(): String {
        return title
    }
}
