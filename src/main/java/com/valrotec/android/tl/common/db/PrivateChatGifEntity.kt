/*
 * LitePal table row for a GIF file; both the path and URI columns must be unique.
 */
package com.valrotec.android.tl.common.db

import org.litepal.annotation.Column
import org.litepal.crud.LitePalSupport

class PrivateChatGifEntity : LitePalSupport() {
    @Column(unique = true)
    var filePath: String = ""
    @Column(unique = true)
    var fileUri: String = ""
}
