/*
 * Carries the uid string of one message, fixed at construction.
 */
package com.valrotec.android.tl.common.event

class TextLiveMessageRecallEvent(
    val messageUid: String
)
