package com.valrotec.module.user.adapter

/**
 * A chat room tag row of [ChatRoomTagAdapter]; selected drives the row's checked state.
 */
data class ChatRoomTagItem(
    val id: Long = 0L,
    val name: String = "",
    var selected: Boolean = false
)
