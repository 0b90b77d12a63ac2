/*
 * Mutable pair of an rcUserCode string and an integer value, both required.
 */
package com.valrotec.android.tl.common.event.chatroom

class PKSpeakingStateChangedEvent(var rcUserCode: String, var value: Int)
