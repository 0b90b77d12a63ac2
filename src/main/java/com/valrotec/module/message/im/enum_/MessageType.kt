/*
 * Lists interaction kinds such as gifts, comments, likes and profile views, each carrying a fixed
 * string in value; for example, LIKE_ME holds likeMe.
 */
package com.valrotec.module.message.im.enum_

enum class MessageType(val value: String) {
    /**
     * 礼物
     */
    GIFT("gift"),

    /**
     * 评论
     */
    COMMENT("comment"),

    /**
     * 约伴
     */
    INVITE("invite"),

    /**
     * 喜欢
     */
    LIKE("like"),

    /**
     * 喜欢了
     */
    LIKE_ME("likeMe"),

    /**
     * 看过我
     */
    LOOK_ME("lookMe"),

    /**
     * 官方推荐
     */
    RECOMMEND("recommend"),

    /**
     * 互动
     */
    INTERACTIVE("interactive"),
}
