/*
 * Carries a user's wallet income summary. Amounts are kept as display strings, and the two Int
 * flags are nullable, so an absent value stays distinct from 0.
 */
package com.valrotec.android.tl.common.bean.wallet

/**
 * Every parameter defaults to null, so an instance can be built with no arguments.
 */
class UserWalletIncomeBean(
    /**
     * 累计收益, 展示用
     */
    var totalShengMoneyText: String? = null,
    var totalRechargeLiaoMoney: String? = null,
    var signOnDuration: String? = null,
    //周流水
    var weeklyStreamingDuration: String? = null,
    //今日分佣收益
    var todayShengMoneyText: String? = null,
    //今日收益
    var todayLiaoMoneyReward: String? = null,
    //星期提成比例
    var weekShengMoneyText: String? = null,
    //星期流水节点提成
    var weeklyLiaoMoneyReward: String? = null,
    //是否是平台合约主播展示契约佩戴
    var isPlatformContractedAnchor: Int? = null,
    var kpiUser: Int? = null
)
