/*
 * One row per unique rcUserCode marks an album as present; privateChatId defaults to -1.
 */
package com.valrotec.android.tl.common.db

import org.litepal.annotation.Column
import org.litepal.crud.LitePalSupport

class PrivateChatAlbumEntity : LitePalSupport() {
    @Column
    var privateChatId: Long = -1L

    @Column(unique = true)
    var rcUserCode = ""

    /**
     * 聊天相册
     */
    @Column
    var isAlbumExistent = true
}
