package com.valrotec.module.liveroom.bean

import com.valrotec.android.tl.common.bean.referrer.ReferrerAnchorAlbumBean

/**
 * 推荐主播信息bean
 */
class ReferrerAnchorAlbumWrapper(
    var userId: String,
    val beans: List<ReferrerAnchorAlbumBean>
)
