package com.valrotec.android.tl.common.constant

/**
 * Call states of the other party of a chat, as the chat pages keep them; a chat starts with the
 * other party offline.
 */
object CallingState {
    val CALLING_STATE_TARGET_OFFLINE = 0
}
