/*
 * Two jump target codes: voice room is 0, chat circle is 1.
 */
package com.valrotec.android.tl.common.constant

class DiscoveryJumpType {
    companion object{
        const val TYPE_VOICE_ROOM = 0

        const val TYPE_CHAT_CIRCLE = 1
    }
}
