/*
 * Holds one concrete paged server reply with its status code, message and paging counts, and
 * builds fresh replies of the same kind through generateResponse.
 */
package com.valrotec.android.tl.common.http.internal.response

/**
 * 网络数据解析类
 */

class MoreNetResponse<DATA>(
    override val code: Int,
    override val msg: String,
    override val currentPage: Int,
    override val dataTotal: Int,
    override val pageSize: Int,
    override val pageTotal: Int,

    ) : MoreResponse<DATA>(
) {

    @Suppress("UNCHECKED_CAST")
    override fun <T : MoreResponse<DATA>> generateResponse(
        code: Int,
        msg: String,
        currentPage: Int,
        dataTotal: Int,
        pageSize: Int,
        pageTotal: Int,
        data: DATA?
    ): T {
        // Builds a new instance instead of changing this one, and the copy's headers stay null;
        // the unchecked cast only holds when T is a type that MoreNetResponse satisfies.
        return MoreNetResponse<DATA>(
            code,
            msg,
            currentPage,
            dataTotal,
            pageSize,
            pageTotal
        )
            .apply {
                // Set after construction because data is a mutable base property, not a
                // constructor parameter.
                this.data = data
            } as T
    }
}
