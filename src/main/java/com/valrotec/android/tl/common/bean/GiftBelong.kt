/*
 * Maps each gift origin code to a display label and a hex colour string.
 */
package com.valrotec.android.tl.common.bean

enum class GiftBelong(val key: Int, val value: String, val color: String) {
    VOIP(0, "音视频", "#FF0000"),
    CHATROOM(1, "聊天室", "#0CB669"),
    MOMENT(2, "聊圈", "#F75795"),
    PRIVATE(3, "私聊", "#FF6C1E"),
    CHATROOM_BACK(4, "聊天室回礼", "#0CB669"),
    MOMENT_BACK(5, "聊圈回礼", "#F75795"),
    PRIVATE_BACK(6, "私聊回礼", "#FF6C1E"),
    HOME_PAGE(7, "个人主页", "#F75795"),
    /**
     * Shares its label and colour with HOME_PAGE under key 8; no constant uses key 9.
     */
    HOME_PAGE2(8, "个人主页", "#F75795"),
    ULTRA_GROUP(10, "聊群", "#F75795"),
    IM_GROUP(11, "闪聊群", "#F75795")
}
