package com.valrotec.android.tl.common.bean.app

/**
 * 充值返利状态
 */
class RechargeReturnBean {

    /**
     * Compared against the STATUS_ constants below; 0 covers both finished and not yet started.
     */
    var status = 0 // 状态
        private set
    /**
     * Null when the countdown is not given, distinct from a zero countdown.
     */
    var endSecond: Long? = null // 活动倒计时
        private set
    var systemActivity: SystemActivity? = null
        private set
    val paramValue = "" // 赠送礼物 ID

    class SystemActivity {
        val activityName = "" // 活动名称
        val activityUrl = "" // 活动连接地址
    }

    companion object {
        const val STATUS_FINISH_NOT_START = 0 // 已结束 or 未开始
        const val STATUS_ONGOING = 1 // 进行中
    }
}
