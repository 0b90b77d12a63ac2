package com.valrotec.android.tl.common.http.request

/**
 * Paging parameters; pages start at 1.
 */
open class PageRequestBean {
    var currentPage: Int = 1
    var pageSize: Int = 20
}
