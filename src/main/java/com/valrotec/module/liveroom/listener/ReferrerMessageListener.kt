package com.valrotec.module.liveroom.listener

import com.valrotec.module.liveroom.model.Message

/**
 * Receives the room's chat messages (the message fragment of a room implements it).
 */
interface ReferrerMessageListener {

    fun onMessageReceived(message: Message)
}
