/*
 * Event data pairing a user code and numeric user id with a nullable channel name.
 */
package com.valrotec.module.textroom.event

class TextLiveForbidSpeakEvent(var rcUserCode: String, var userId: Long, val channelName: String?)
