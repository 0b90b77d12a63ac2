package com.valrotec.module.textroom.adapter.provider.callback

import com.valrotec.module.imkit.RcUserExtraInfo

/**
 * Receives row events: avatar clicks and long clicks, clickAtUser with the user's RcUserExtraInfo,
 * and recall requests as a RecallMsg.
 */
interface TextRoomMsgItemClickCallBack {

    fun avatarLongClick(userInfo: RcUserExtraInfo)

    fun avatarClick(userInfo: RcUserExtraInfo)

    fun clickAtUser(userInfo: RcUserExtraInfo)

    fun recallMsg(recallMsg: RecallMsg)

}
