/*
 * Int codes for a user's presence: in the app, offline, in a chat room, or live.
 */
package com.valrotec.android.tl.common.constant;

public class OnlineStatus {
    //0 在app中, 1 离线, 2 在聊天室, 3 在直播中
    public static final int ON_LINE_APP = 0;
    public static final int OFF_LINE = 1;
    public static final int ON_LINE_CHAT_ROOM = 2;
    public static final int ON_LIVING = 3;
}
