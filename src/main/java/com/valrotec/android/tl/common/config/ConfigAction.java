/*
 * Groups int codes for action types, item size types and user-page item view types; the groups
 * reuse the same numbers, so a value means something only within its own group.
 */
package com.valrotec.android.tl.common.config;

public class ConfigAction {
    //默认值 0，1 点击头像 2 点击列表 3点击留言版 4 点击房间 5 关注于取消关注 6更新在线状态 7 点击底下文字
    public static final int ACTION_TYPE_0 = 0;
    public static final int ACTION_TYPE_1 = 1;
    public static final int ACTION_TYPE_2 = 2;
    public static final int ACTION_TYPE_3 = 3;
    public static final int ACTION_TYPE_4 = 4;
    public static final int ACTION_TYPE_5 = 5;
    public static final int ACTION_TYPE_6 = 6;
    public static final int ACTION_TYPE_7 = 7;
    public static final int ACTION_TYPE_8 = 8;


    //默认Null类型
    public static final int ITEM_TYPE_0 = 0;
    //默认大类型
    public static final int ITEM_TYPE_1 = 1;
    //默认小类型
    public static final int ITEM_TYPE_2 = 2;

    //我的页面，用户信息view
    public static final int ITEM_USER_VIEW_TYPE_HEAD = 1;
    /**
     * Equals ITEM_TYPE_2 and ACTION_TYPE_2 numerically, so a switch that mixes groups cannot tell
     * them apart.
     */
    public static final int ITEM_USER_VIEW_TYPE_TABLE = 2;
    public static final int ITEM_USER_VIEW_TYPE_MESSAGE_BOARD = 3;
    //房间ItemView
    public static final int ITEM_USER_VIEW_TYPE_CHATTING_ROOM = 4;

}
