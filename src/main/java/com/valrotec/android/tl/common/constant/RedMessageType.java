package com.valrotec.android.tl.common.constant;

/**
 * 底部导航栏，小红点类型
 */
public enum RedMessageType {
    //好友
    FriendType,
    //消息
    MessageType


}
