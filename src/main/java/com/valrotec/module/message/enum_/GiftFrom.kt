/*
 * Sources a gift can come from, each with a numeric key, a Chinese display label and a hex display
 * color; each *_BACK return-gift entry reuses the color of its matching source.
 */
package com.valrotec.module.message.enum_

// 礼物来源
enum class GiftFrom(val key: Int, val value: String, val color: String) {
    VOIP(0, "音视频", "#FF0000"),
    CHATROOM(1, "聊天室", "#0CB669"),
    MOMENT(2, "聊圈", "#F75795"),
    PRIVATE(3, "私聊", "#FF6C1E"),

    CHATROOM_BACK(4, "聊天室回礼", "#0CB669"),
    MOMENT_BACK(5, "聊圈回礼", "#F75795"),
    PRIVATE_BACK(6, "私聊回礼", "#FF6C1E"),
    HOME_PAGE(7, "个人主页", "#F75795"),
    HOME_PAGE_BACK(8, "个人主页回礼", "#F75795"),

    /**
     * Keys are not contiguous: 9, 12, 13 and 15 have no entry, so a key cannot be used as an
     * ordinal.
     */
    ULTRA_GROUP(10, "聊群", "#F75795"),
    IM_GROUP(11, "闪聊群", "#F75795"),
    JUJUBE(14, "枣恋私聊解锁", "#F75795"),
    JUJUBE_BACK(16, "枣恋私聊回礼", "#F75795"),
    REFERRER(17, "推绍", "#F75795"),
    REFERRER_BACK(18, "推绍回礼", "#F75795");
}
