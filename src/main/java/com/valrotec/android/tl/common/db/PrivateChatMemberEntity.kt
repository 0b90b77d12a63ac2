/*
 * LitePal row per unique rcUserCode, recording whether member tips were already recorded; false by
 * default.
 */
package com.valrotec.android.tl.common.db

import org.litepal.annotation.Column
import org.litepal.crud.LitePalSupport

class PrivateChatMemberEntity : LitePalSupport() {
    @Column(unique = true)
    var rcUserCode:String = ""
    @Column
    var hasRecordMemberTips = false
}
