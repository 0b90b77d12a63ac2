package com.valrotec.android.tl.common.bean

/**
 * money is a String, and orderType has no default, so every caller must choose the recharge mode.
 */
class AliPayH5RequestBody(
    //充值用户代码
    val userCode: String,
    //业绩归属人员主键id
    val performanceUserId: Long?,
    //充值获得的礼物或优惠活动主键
    val rechargeSettingId: Long? =null,
    // 订单来源类型 0 APP 1小程序 2其他
    val sceneSourceType: Int = 0,
    //充值模式 1礼物 2prime
    val orderType: Int,
    //充值的人民币
    val money: String
)
