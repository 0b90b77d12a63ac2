package com.valrotec.android.tl.common.constant;

/**
 * @description：主页类型
 */
public enum MainPageType {

    /**
     * 首页
     */
    INDEX_HOME,
    /**
     * 好友列表
     */
    INDEX_FRIEND,
    /**
     * 消息列表
     */
    INDEX_MESSAGE,
    //个人
    INDEX_MINE,
}
