/*
 * LitePal table row holding only a moment id, which defaults to 0.
 */
package com.valrotec.android.tl.common.db

import org.litepal.crud.LitePalSupport

/**
 * 已查询过用户名片的记录
 */
class ConversationUserBusinessCardRecordEntity : LitePalSupport() {
    var momentId = 0L
}
