/*
 * Stores one row per unique rcUserCode, marking that user's chat circle as empty.
 */
package com.valrotec.android.tl.common.db

import org.litepal.annotation.Column
import org.litepal.crud.LitePalSupport

class EmptyChatCircleEntity : LitePalSupport() {
    @Column(unique = true)
    var rcUserCode = ""

    /**
     * 是否为空的聊吧
     */
    @Column
    var isEmptyChatCircleExistent = true
}
