/*
 * Guard group member entry whose avatar, nickname, ids and level are fixed, while guardType and
 * the three status fields are var so the list can update them; remainingTime counts hours.
 */
package com.valrotec.android.tl.common.bean.referrer

class GuardGroupUserInfoBean(
    val avatar: String,
    val expenseLevel: Int,
    var guardType: Int,
    val nickname: String,
    val userId: String,
    // 骑士/勇者控制是否可以点击头像  如果是骑士身份 isHighlighted=0 ,其他身份 isHighlighted=1 选中状态
    val isHighlighted: Int,
    val remainingTime: Int, //守护时长：单位小时
    val timeTips: String? = null,
    val rcUserCode: String? = "",
    val channelName: String? = "",  //只有激活身份时，该值才有
    var onlineStatus: Int = -1,     //-1默认本地使用状态---1：房主在线-2：房主离线
    var waitSeatStatus: Int = 0,    //-1默认本地使用---等多对--房间是否占座，0未占，1房主激活，2助理激活
    var newWaitSeatStatus: Int = 0, //接口返回---等多对--房间是否占座，0未占，1房主激活，2助理激活
)
