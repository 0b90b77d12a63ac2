/*
 * Describes one pushed user's profile, call type and channel. Every field is required except
 * onlineStatus, which defaults to zero.
 */
package com.valrotec.android.tl.common.bean.referrer

class ReferrerPushUserBean(
  val id: String,
  val ageRange: Int,
  val avatarImg: String,
  val callType: Int,//"通话类型 1 视频,2 音频,3 视频音频"
  val channelName: String,
  val city: String,
  val constellation: Int,
  val copyWriting: String,
  val copyWritingId: String,
  val followStatus: Int,
  val nickname: String,
  val rcUserCode: String,
  val sex: Int,
  val onlineStatus: Int = 0,
)
