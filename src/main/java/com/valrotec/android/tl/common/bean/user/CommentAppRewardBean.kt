package com.valrotec.android.tl.common.bean.user

/**
 * 给应用市场评论送奖励 返回
 * @param status 1=引导去市场评论；
 *               2=评论失败；
 *               3=已赠送；
 *               4=赠送失败
 */
class CommentAppRewardBean (val liaoMoney: Int? = null, val status: Int? = null)
