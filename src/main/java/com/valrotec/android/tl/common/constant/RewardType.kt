/*
 * Reward type code; 12 marks the lottery prize from the new-user activity.
 */
package com.valrotec.android.tl.common.constant

/**
 * desc: 不同奖励类型的标识
 */
class RewardType {
    companion object {
        const val RT_NewUserType = 12//活动中奖的抽奖
    }

}
