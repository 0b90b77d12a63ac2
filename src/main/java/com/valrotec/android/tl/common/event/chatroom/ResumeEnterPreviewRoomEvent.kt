/*
 * Fieldless class, so only the type of an instance conveys any information.
 */
package com.valrotec.android.tl.common.event.chatroom

class ResumeEnterPreviewRoomEvent
