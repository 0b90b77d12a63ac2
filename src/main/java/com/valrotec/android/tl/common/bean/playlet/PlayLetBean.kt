/*
 * A mutable holder whose counts default to 0 and whose text fields default to null.
 */
package com.valrotec.android.tl.common.bean.playlet

/**
 * A short drama item.
 */
class PlayLetBean {
    var id: Long = 0L
    var title: String? = null
    var cover: String? = null
    var updateNumber: Int = 0
    var totalNumber: Int = 0
}
