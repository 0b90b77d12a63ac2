/*
 * One album image entry; only userId can change after construction.
 */
package com.valrotec.android.tl.common.bean.referrer

class ReferrerAnchorAlbumBean(
    val imgPath: String,
    val originalImgPath: String,
    val uploadType: Int,
    var userId: String) {
}
