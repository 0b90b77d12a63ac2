package com.valrotec.android.tl.common.event

/**
 *
 * Description: 重新获取聊币相关信息
 */
class RefreshUserActivityInfoEvent(var isFromUpdate: Boolean, var avatarImg: String? = null)
