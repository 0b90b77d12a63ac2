package com.valrotec.android.tl.common.http.response

/**
 * A region with its sub-regions.
 */
class PositionBean {
    var id: Long = 0L
    var name: String? = null
    var code: String? = null
    var children: List<PositionBean>? = null
}
