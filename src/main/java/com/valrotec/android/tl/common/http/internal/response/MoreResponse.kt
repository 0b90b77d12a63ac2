/*
 * Defines the shared shape of a paged server reply: status, message, paging counts, optional
 * headers and payload, plus a factory that subclasses implement to build new replies.
 */
package com.valrotec.android.tl.common.http.internal.response

import okhttp3.Headers

abstract class MoreResponse<DATA> {

    abstract val code: Int
    abstract val msg: String
    abstract val currentPage: Int
    abstract val dataTotal: Int
    abstract val pageSize: Int
    abstract val pageTotal: Int

    var headers: Headers? = null
    var data: DATA? = null

    abstract fun <T : MoreResponse<DATA>> generateResponse(
        code: Int,
        msg: String,
        currentPage: Int,
        dataTotal: Int,
        pageSize: Int,
        pageTotal: Int,
        data: DATA?
    ): T
}
