package com.valrotec.android.tl.common.bean.referrer

/**
 * Describe：结束直播页面的数据
 * {
"handClapNumCurrentText": 0,
"shengMoneyText": 300,
"audienceNumCurrentText": 3,
"fansNum": 17,
"audienceNumOfFans": 0,
"sendGiftUserNum": 0
}
 */
data class ReferrerRoomFinishBean(
  var shengMoneyText: String? = "",
  var fansNum: String? = "",
  var audienceNumCurrentText: String? = "",
  var audienceNumOfFans: String? = "",
  var sendGiftUserNum: String? = "",
  var handClapNumCurrentText: String? = ""
)
