/*
 * Holds a read-only user id, avatar and name, plus a mutable loading flag.
 */
package com.valrotec.android.tl.common.bean.user

/**
 * 推荐用户
 */
class RecommendUserItem (val id: String, val avatarImg: String, val nickname: String) {

    var showLoading: Boolean = false

}
