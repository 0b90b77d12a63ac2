/*
 * Event data for a recalled message: channel, sender, message UID, optional operator and message.
 */
package com.valrotec.module.textroom.event

import io.rong.imlib.model.Message

class TextChatRoomRecallMsgEvent(var channelName: String, var fromUserId: String, var messageUID: String, var operatorId: String?, var message: Message? = null)
