/*
 * LitePal row holding an IM Message with its unique messageUId, sent time, nickname and extra
 * string; sentTime stays -1 until set.
 */
package com.valrotec.android.tl.common.db

import io.rong.imlib.model.Message
import org.litepal.annotation.Column
import org.litepal.crud.LitePalSupport

class PrivateChatGiftReceiveEntity : LitePalSupport() {
    @Column
    var message:Message? = null
    @Column(unique = true)
    var messageUId:String = ""
    @Column
    var sentTime:Long = -1
    @Column
    var nickname:String = ""
    @Column
    var extra:String = ""
}
