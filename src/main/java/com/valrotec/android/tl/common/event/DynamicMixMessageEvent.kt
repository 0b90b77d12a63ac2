package com.valrotec.android.tl.common.event

import com.valrotec.android.tl.common.http.response.CommentGiftResponse

/**
 * @description : 动态红包触发的混合消息
 */
data class DynamicMixMessageEvent(
    var data: List<CommentGiftResponse>
)
