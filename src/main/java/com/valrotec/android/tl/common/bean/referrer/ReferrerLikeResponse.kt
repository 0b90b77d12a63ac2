/*
 * Holds one user's like count, zero by default, and a list of avatar strings.
 */
package com.valrotec.android.tl.common.bean.referrer

class ReferrerLikeResponse(
  val avatarList: MutableList<String>,
  val likeNum: Int? = 0,
  var userId: String
)
