/*
 * Holds one isNightChatTime flag, which stays false unless the creator sets it.
 */
package com.valrotec.android.tl.common.event

class PrivateChatRefreshEvent {
    var isNightChatTime = false
}
