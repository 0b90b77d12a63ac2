package com.valrotec.android.tl.common.bean.user

/**
 * 关注推荐数据
 *
 * @param isFollow 1 展示推荐用户, 0 数据为空，跳转至关注
 */
class RecommendUserData(val isFollow: Int, val users: List<RecommendUserItem>) {

}
