/*
 * Enumerates reasons a private chat message was blocked, each paired with an integer code from 1
 * to 8.
 */
package com.valrotec.module.imkit

/**
 * Reason codes carried by a blocked private chat message.
 */
enum class BlockMessageExtraType(mCode: Int, text: String) {

    PRIVATE_CHAT_MEMBER(1, "私聊会员"),
    PRIVATE_CHAT_REAL_PERSON(2, "真人认证"),
    PRIVATE_CHAT_LIMIT_NUM(3, "私聊上限"),
    PRIVATE_CHAT_USER_NOT_EXIST(4, "用户不存在"),
    PRIVATE_CHAT_USER_FOLLOW(5, "用户关注"),
    PRIVATE_CHAT_USER_BLACKLIST(6, "用户拉黑"),
    PRIVATE_CHAT_USER_DONOTDISTURB(7, "免打扰"),
    PRIVATE_CHAT_USER_TARGET_UNFOLLOW_YOU(8, "对方没关注你,并且没有开通权限");


    /**
     * A var on an enum constant, so any reassignment is shared by every user of that constant.
     */
    var code: Int = mCode

    private var text: String = ""
}
