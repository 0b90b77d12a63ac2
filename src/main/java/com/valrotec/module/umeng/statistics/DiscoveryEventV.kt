/*
 * String values to pair with keys such as DiscoveryEventK.ACTION and FROM; values like tamain and
 * the three *_DYNAMIC_TAB strings equal event IDs in DiscoveryEvent, so the same text can show up
 * both as an event ID and as a parameter value.
 */
package com.valrotec.module.umeng.statistics

object DiscoveryEventV {
    /** 关注 */
    const val FOLLOW = "follow"
    /** 取消关注 */
    const val UNFOLLOW = "unfollow"
    /** 他人主页 */
    const val TAMAIN = "tamain"
    /** 我的主页 */
    const val SUBMYMAIN = "submymain"
    /** 谁关注了他-他 */
    const val TA = "ta"
    /**  发现用户 */
    const val FIND_USER = "find_user"
    /** 同上-关注跳转 */
    const val FOLLOWTO = "followto"
    /** 动态详情 */
    const val FIND_DYNAMIC_DETAIL = "find_dynamic_detail"
    /** 我的主页 - 动态列表 */
    const val MYMAIN_DYNAMIC_TAB = "mymain_dynamic_tab"
    /** 我的主页 - 表白动态 */
    const val MYMAIN_LIKEDYNAMIC_TAB = "mymain_likedynamic_tab"
    /** 最新 */
    const val FIND_NEWEST_DYNAMIC_TAB = "find_newest_dynamic_tab"
    /** 推荐 */
    const val FIND_RECOMMEND_DYNAMIC_TAB = "find_recommend_dynamic_tab"
    /** 关注 */
    const val FIND_FOLLOW_DYNAMIC_TAB = "find_follow_dynamic_tab"

}
