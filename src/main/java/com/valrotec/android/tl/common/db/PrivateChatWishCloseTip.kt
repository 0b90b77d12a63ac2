/*
 * LitePal row of owner and target user ids with a closeTime, 0 until set.
 */
package com.valrotec.android.tl.common.db

import org.litepal.crud.LitePalSupport

class PrivateChatWishCloseTip : LitePalSupport() {
    var ownerUserId = ""
    var toUserId = ""
    var closeTime = 0L
}
