/*
 * LitePal row storing a remark string for an owner and friend user id pair.
 */
package com.valrotec.android.tl.common.db

import org.litepal.crud.LitePalSupport

class RemarkFriendNameInfo : LitePalSupport() {
    /** 备注信息的创建者 **/
    var ownerUserId = ""
    /** 备注信息对应的好友 **/
    var notesUserId = ""
    var remark = ""
}
