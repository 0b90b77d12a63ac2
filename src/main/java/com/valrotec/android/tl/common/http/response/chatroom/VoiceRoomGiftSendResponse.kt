/*
 * Paged response implementing MoreResponse, with code, message and paging values taken from the
 * constructor, plus a list of OtherDataBean entries in other.
 */
package com.valrotec.android.tl.common.http.response.chatroom

import com.valrotec.android.tl.common.http.internal.response.MoreNetResponse
import com.valrotec.android.tl.common.http.internal.response.MoreResponse

class VoiceRoomGiftSendResponse<DATA>
constructor(
    override val code: Int,
    override val msg: String,
    override val currentPage: Int,
    override val dataTotal: Int,
    override val pageSize: Int,
    override val pageTotal: Int,
    var other: List<OtherDataBean>
) : MoreResponse<DATA>() {
    override fun <T : MoreResponse<DATA>> generateResponse(
        code: Int,
        msg: String,
        currentPage: Int,
        dataTotal: Int,
        pageSize: Int,
        pageTotal: Int,
        data: DATA?
    ): T {
        // Builds a MoreNetResponse from the given values, sets its data and casts it to the
        // caller's T; the other list is not carried into the new object.
        return MoreNetResponse<DATA>(code, msg, currentPage, dataTotal, pageSize, pageTotal)
            .apply { this.data = data } as T
    }
}
