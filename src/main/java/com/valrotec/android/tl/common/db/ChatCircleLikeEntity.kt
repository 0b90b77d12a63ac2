/*
 * LitePal table row of a moment id and a user id, defaulting to 0 and empty.
 */
package com.valrotec.android.tl.common.db

import org.litepal.crud.LitePalSupport

/**
 * 聊吧圈点赞记录
 */
class ChatCircleLikeEntity : LitePalSupport() {
    var momentId = 0L

    var userId = ""
}
