/*
 * One ranking entry with rank, help count and help records; nickname and avatar may be null.
 */
package com.valrotec.android.tl.common.bean

data class Rank(
 /**
  * 帮助记录
  */
 val chatRoomBroadcastHelpDetailList:List<Help>,
 /**
  * 帮助数量
  */
 val helpNum:Int,
 /**
  * 用户名称
  */
 val nickname:String?,
 /**
  * 头像
  */
 val avatarImg:String?,
 /**
  * 排名
  */
 val rank:Int

 )
