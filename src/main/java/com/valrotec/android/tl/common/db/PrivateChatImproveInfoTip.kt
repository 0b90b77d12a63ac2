/*
 * LitePal row pairing owner and target user ids with a time value.
 */
package com.valrotec.android.tl.common.db

import org.litepal.crud.LitePalSupport

class PrivateChatImproveInfoTip : LitePalSupport() {
    var ownerUserId = ""
    var toUserId = ""
    var time = 0L
}
