/*
 * Holds the older event ID set as constants inside a companion object, so callers write
 * EventID.BT_LOGIN without an instance, and @Deprecated makes each use a compile warning that
 * points to the per-module ID objects.
 */
package com.valrotec.module.umeng.statistics

/**
 * No level is given, so the default warning level applies and existing callers still compile;
 * raising it to ERROR would stop them building.
 */
@Deprecated("使用各模块evenId")
class EventID {
    /**
     * Being const, each value is inlined into callers at compile time, so changing one here takes
     * effect only after those callers are rebuilt.
     */
    companion object {
        const val BT_LOGIN = "BT_LOGIN"
        const val BT_TO_PASSWORD_LOGIN = "BT_TO_PASSWORD_LOGIN"
        const val BT_TO_SMS_LOGIN = "BT_TO_SMS_LOGIN"
        const val BT_TO_USER_INFO = "BT_TO_USER_INFO"
        const val BT_BIND_PHONE = "BT_BIND_PHONE"
        const val BT_BIND_WX = "BT_BIND_WX"
        const val BT_CREATE_ROOM = "BT_CREATE_ROOM"
        const val BT_ROOM_SEARCH = "BT_ROOM_SEARCH"
        const val BT_TO_CREATE_ROOM = "BT_TO_CREATE_ROOM"
        const val BT_TO_ROOM_SEARCH = "BT_TO_ROOM_SEARCH"
        const val BT_ROOM_BANNER = "BT_ROOM_BANNER"
        const val BT_ROOM_QUICK_CHAT_TEXT = "BT_ROOM_QUICK_CHAT_TEXT"
        const val BT_ROOM_QUICK_CHAT_MORE = "BT_ROOM_QUICK_CHAT_MORE"
        const val BT_ROOM_ACTION = "BT_ROOM_ACTION"
        const val BT_DYNAMIC = "BT_DYNAMIC"
        const val BT_MESSAGE_QUICK_CHAT_TEXT = "BT_MESSAGE_QUICK_CHAT_TEXT"
        const val BT_MESSAGE_QUICK_CHAT_MORE = "BT_MESSAGE_QUICK_CHAT_MORE"
        const val BT_MESSAGE_SESSION_CONTENT = "BT_MESSAGE_SESSION_CONTENT"
        /**
         * Unlike the others, this value is lowercase and differs from its name, so a lookup by
         * constant name will not match the reported ID.
         */
        const val PRIVATE_MESSAGE = "private_message"
        const val TAB_ROOM_TOP = "TAB_ROOM_TOP"
        const val TAB_DYNAMIC_TOP = "TAB_DYNAMIC_TOP"
        const val TAB_CHAT_TOP = "TAB_CHAT_TOP"
        const val TAB = "TAB"
        const val TOP_TAB = "TOP_TAB"
        const val TA_INFO_ACTIVITY = "TA_INFO_ACTIVITY"
        const val BT_PRIVATE_CHAT_ACTION = "BT_PRIVATE_CHAT_ACTION"
        const val BT_PRIVATE_CHAT_DETAILS = "BT_PRIVATE_CHAT_DETAILS"
        const val BT_JOIN_ROOM = "BT_JOIN_ROOM"
        const val BT_LEAVE_ROOM = "BT_LEAVE_ROOM"
        const val BT_ROOM_MIC = "BT_ROOM_MIC"
        const val BT_DYNAMIC_DETAILS = "BT_DYNAMIC_DETAILS"
        const val BT_DYNAMIC_LIKE = "BT_DYNAMIC_LIKE"
        const val BT_DYNAMIC_COMMENT = "BT_DYNAMIC_COMMENT"
        const val BT_DYNAMIC_GIFT = "BT_DYNAMIC_GIFT"
        const val BT_DYNAMIC_SHARE = "BT_DYNAMIC_SHARE"
        const val USER_REGISTER = "USER_REGISTER"
        const val BT_EVPI = "BT_EVPI"
        const val BT_PRIVATE_CHAT_LIKE = "BT_PRIVATE_CHAT_LIKE"
        const val BT_LIST_JOIN_ROOM = "BT_LIST_JOIN_ROOM"
        const val BT_PRIVATE_CHAT_TO_NIGHT = "BT_PRIVATE_CHAT_TO_NIGHT"
        const val BT_ROOM_EVENT = "BT_ROOM_EVENT"
        const val BT_RED_PACKET = "BT_RED_PACKET"
        const val BT_TO_PRIVATE_CHAT = "BT_TO_PRIVATE_CHAT"
        const val BT_TO_RED_PACKET = "BT_TO_RED_PACKET"
        const val BT_AUTHORITY="BT_AUTHORITY"
    }
}
