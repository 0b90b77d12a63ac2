/*
 * Data holder for one avatar entry: a required cover image, optional variant images, sort order
 * and flags.
 */
package com.valrotec.android.tl.common.bean

data class AvatarItem(
    var coverAvatarImg: String,
    var sort: Int? = null,
    var id: String? = null,
    var coverAvatarImgX1: String? ,
    var coverAvatarImgX2: String? ,
    var status: Int? = null,
    var defaultCoverAvatar: Boolean? = false,
    var isAddImg:Boolean? = false,
)
