package com.valrotec.android.tl.common.constant

/**
 * Sources for moment lists. Their ordinals are not fixed, so do not store them or rely on their
 * order.
 */
enum class MomentPostBy {
    // 全部
    ALL,
    // 我的
    MINE,
    // 个人
    ONES,
    // 喜欢好友
    MY_LIKE,
    // 推荐，广场
    RECOMMEND,
    // 关注A-B
    SUBSCRIBE
}
