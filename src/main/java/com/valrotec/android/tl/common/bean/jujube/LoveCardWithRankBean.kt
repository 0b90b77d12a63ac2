package com.valrotec.android.tl.common.bean.jujube

/**
 * The user's love card and its ranking.
 */
class LoveCardWithRankBean {
    var id: Long = 0L
    var userId: Long = 0L
    var loveValue: Long = 0L
    var ranking: Int = 0
    var cardImg: String? = null
    var nickname: String? = null
    var avatarImg: String? = null
}
