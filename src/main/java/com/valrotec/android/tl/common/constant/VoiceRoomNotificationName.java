/*
 * String names for notifications passed from the voice room to foreground pages; each value equals
 * its constant name, and a receiver must use the same exact string.
 */
package com.valrotec.android.tl.common.constant;

/**
 * @description：语音房到前台页面通知
 */
public class VoiceRoomNotificationName {
    //关播等信息
    public final static String KICKED = "KICKED";
    //预热效果
    public final static String WARMUP_EFFECT = "WARMUP_EFFECT";
    //房间加入房间圈
    public final static String JOIN_ROOM_CIRCLE = "JOIN_ROOM_CIRCLE";
    //房间财富榜
    public final static String ROOM_WEALTH_LIST = "ROOM_WEALTH_LIST";
    //修改房间公告
    public final static String MODIFY_ROOM_NOTICE = "MODIFY_ROOM_NOTICE";
    /**
     * Kept distinct from MODIFY_ROOM_NOTICE, so topic and notice changes arrive under different
     * names; a new name must not reuse an existing value, or listeners for the two would fire for
     * both.
     */
    public final static String MODIFY_ROOM_TOPIC = "MODIFY_ROOM_TOPIC";
    //修改房间名称
    public final static String UPDATE_ROOM_NAME = "UPDATE_ROOM_NAME";
    //修改房间背景
    public final static String UPDATE_ROOM_BG = "UPDATE_ROOM_BG";
    //设置房间管理
    public final static String SETTING_ROOM_MANAGER = "SETTING_ROOM_MANAGER";
    //设置用户禁言
    public final static String SETTING_USER_SHUT_DOWN = "SETTING_USER_SHUT_DOWN";
    //点亮礼物
    public final static String ADD_USER_HANDCLAP = "ADD_USER_HANDCLAP";
    //成员列表
    public final static String AUDIENCE_LIST = "AUDIENCE_LIST";
    //检查红包礼物
    public final static String CHECK_REDPACKET_GIFT = "CHECK_REDPACKET_GIFT";
}
