/*
 * Wraps one non-null rcUserCode string that is fixed at construction time.
 */
package com.valrotec.android.tl.common.event.chatroom

class ShowSendGiftDialogEvent(val rcUserCode: String)
