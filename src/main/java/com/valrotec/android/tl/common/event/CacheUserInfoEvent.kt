package com.valrotec.android.tl.common.event

import com.valrotec.android.tl.common.http.response.PersonInfoData

/**
 * 缓存用户信息
 */
class CacheUserInfoEvent(
    val rcUserCode: String, var userInfo: PersonInfoData? = null, val needRefresh: Boolean? = false
)
