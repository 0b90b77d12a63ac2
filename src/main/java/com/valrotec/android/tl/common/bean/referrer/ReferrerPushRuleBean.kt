package com.valrotec.android.tl.common.bean.referrer

/**
 * Describe：转介-推送
 */
class ReferrerPushRuleBean(
  val pushTime: Long,
  val pushUserType: Int//"推送用户类型 (1:新用户,2:普通用户,3:staff,4:vip,5:没送过礼物的人,6:粉丝)"
)
