/*
 * Holds anonymity and optional @-mention target settings for a text message.
 */
package com.valrotec.module.liveroom.bean

class ChatroomTextMsgParams(
	val anonymous: Int,
	val anonymousNick: String?,
	val atUserId: String? = "",
	val atNickName: String? = "",
	val atTargetGender: Int? = 0
)
