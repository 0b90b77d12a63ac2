/*
 * Message extra data pairing a message string with an admin flag.
 */
package com.valrotec.module.liveroom.bean

class TextChatRoomAdminSendBean(val msg: String, val isAdmin: Boolean):BaseMsgExtraDataBean.BaseMsgExtraBean()
