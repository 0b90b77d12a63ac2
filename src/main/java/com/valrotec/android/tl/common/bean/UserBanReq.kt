package com.valrotec.android.tl.common.bean

/**
 * Description: 用户禁用bean
 */
class UserBanReq(val banned: Int,
                 val content: String?,
                 val userId: Long,
                 val img: String? = null,
                 val userBannedType: Int? = null,
                 val bannedTime: Long? = null
)
