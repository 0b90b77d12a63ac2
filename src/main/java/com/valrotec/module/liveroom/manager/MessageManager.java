/*
 * Contract with two entries: add an already built Message, or send plain text.
 */
package com.valrotec.module.liveroom.manager;

import com.valrotec.module.liveroom.model.Message;

public interface MessageManager {

	void addMessage(Message message);

	void sendMessage(String message);

}
