package com.valrotec.android.tl.common.event.media

import com.valrotec.android.tl.common.bean.playlet.PlayLetResponse

/**
 * TL 媒体-选集按钮事件
 */
class EntirePlayLetClickEvent(val bean: PlayLetResponse.PlayVideoDetail)
