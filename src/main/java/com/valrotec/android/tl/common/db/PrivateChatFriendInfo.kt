/*
 * One row per unique rcUserCode records that a friend card was saved.
 */
package com.valrotec.android.tl.common.db

import org.litepal.annotation.Column
import org.litepal.crud.LitePalSupport

class PrivateChatFriendInfo : LitePalSupport() {
    @Column(unique = true)
    var rcUserCode = ""
}
