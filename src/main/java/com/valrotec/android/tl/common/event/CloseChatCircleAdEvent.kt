package com.valrotec.android.tl.common.event

import com.valrotec.android.tl.common.constant.MomentPostBy

/**
 * 关闭列表中的广告封面
 */
class CloseChatCircleAdEvent(var dynamicId: Long, var type: MomentPostBy?)
