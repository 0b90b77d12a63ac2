/*
 * Mutable pair of an index and an integer value, both required at construction.
 */
package com.valrotec.android.tl.common.event.chatroom

class SpeakingStateChangedEvent(var index: Int, var value: Int)
