/*
 * Holds search keywords plus paging that starts at page 1 with size 20.
 */
package com.valrotec.android.tl.common.http.request

/**
 * 搜索房间
 */
class SearchRoomRequestBean {
    var keywords = ""
    var currentPage: Int = 1
    var pageSize: Int = 20
}
