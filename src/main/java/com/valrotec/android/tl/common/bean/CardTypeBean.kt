package com.valrotec.android.tl.common.bean

/**
 * A bank that cards can be bound for.
 */
class CardTypeBean {
    var id: Long = 0L
    var name: String = ""
}
