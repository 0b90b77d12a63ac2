/*
 * Has no fields, so its type alone signals a chatroom list refresh.
 */
package com.valrotec.android.tl.common.event.referrer

class ChatroomRefreshListEvent
