/*
 * Holds one room's red packet record, with total and leftover coins and packet counts, and its
 * creation time kept as a string.
 */
package com.valrotec.android.tl.common.bean.referrer

class ReferrerRedPacketRecordItem(
  val channelName: String, // 房间名
  val createTime: String, // 创建时间
  val nicknameOfRoom: String, // 房间用户昵称
  val redPacketLeftoverLiaoMoney: Int, // 剩余聊币
  val redPacketLeftoverNumber: Int, // 剩余数
  val redPacketLiaoMoney: Int, // 总聊币
  val redPacketTotalNumber: Int, // 总个数
  val status: Int
) {
}
