/*
 * Tag record compared by value; each property is nullable but defaults non-null.
 */
package com.valrotec.android.tl.common.http.response

data class ChatRoomTagResponseData(
    val id: Long? = 0L,
    val name: String? = "",
    val sort: Int? = 0
)
