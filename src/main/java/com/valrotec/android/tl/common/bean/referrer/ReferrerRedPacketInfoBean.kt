/*
 * Holds serializable red packet details. Most fields can only be set inside this class and start
 * as null, while userId starts at 0. The delayTime, localTime and countdown fields stay writable
 * from outside for timing.
 */
package com.valrotec.android.tl.common.bean.referrer

import java.io.Serializable

class ReferrerRedPacketInfoBean : Serializable {

  var status: Int? = null
    private set
  var id: String? = null
    private set
  var channelName: String? = null
    private set
  var nickname: String? = null
    private set
  var avatarImg: String? = null
    private set
  var redPacketNum: Int? = null
    private set
  var redPacketType: String? = null
    private set
  var anonymous: Int? = null
    private set
  var redPacketLiaoMoney: Int? = null
    private set
  var userId: Long = 0
    private set
  var delayTime: Long = 0
  var localTime: Long = 0
  //倒计时结束时间
  var countdown: Long = 0//1000毫秒为1秒
}
