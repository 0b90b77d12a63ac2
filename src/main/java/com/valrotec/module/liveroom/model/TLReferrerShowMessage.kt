/*
 * Message subclass carrying optional display content, null until assigned.
 */
package com.valrotec.module.liveroom.model

/**
 * 介绍人直播间消息实体
 */
class TLReferrerShowMessage : Message() {
    var messageContent: TLReferrerShowMessageContent? = null
}
