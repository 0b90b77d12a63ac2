/*
 * Holds a mutable follower list with a nullable count and optional display text.
 */
package com.valrotec.android.tl.common.bean.referrer

data class ReferrerFollowListBean(
  var users: MutableList<FollowBean>,
  var num: Int?,
  val followNumText: String? = null,//"9人关注了你"
  var interactUserId: String? = null
)
