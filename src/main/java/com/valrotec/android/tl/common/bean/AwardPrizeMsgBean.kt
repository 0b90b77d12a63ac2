/*
 * Holds an award-prize message: a text payload, nested Data and Extend shapes for currency,
 * content, period and dialogue progress, and status codes in the companion object.
 */
package com.valrotec.android.tl.common.bean

class AwardPrizeMsgBean {
    var data: String = ""

    /**
     * Declared inner, so each Data instance is bound to an enclosing AwardPrizeMsgBean instance,
     * and so is Extend.
     */
    inner class Data {
        var currency: Int = 0
        var content: String = ""
        var extend: Extend? = null
        var userId: Long = 0L
        var preiod: Int = 1
    }

    /**
     * Dialogue progress counters start at zero, and the period defaults to 1.
     */
    inner class Extend {
        var display: Boolean = false
        var status: Int = 0
        var totalDialogueTimes: Int = 0
        var curDialogueTimes: Int = 0
        var preiod: Int = 1
        var currency:Int  = 15
        var liaoMoney:Int  = 15
        var content:String = "再对话5次，可再次获得奖励"
    }

    companion object {
        /**
         * The status codes run from 0 to 7, and Int fields named status can be compared against
         * them.
         */
        const val PENDING_STATUS_NONE = 0 // 未达标
        const val PENDING_STATUS_UNEXPIRED = 1  // 可领取
        const val PENDING_STATUS_EXPIRED = 2   //  待领取已过期
        const val PENDING_STATUS_LOCK_AWARD = 3 // 领取成功
        const val PENDING_STATUS_FINISH_REPLYING = 4 // 完达标待领取
        const val PENDING_STATUS_SECOND_PERIOD = 5 // 第二阶段未达标
        const val PENDING_STATUS_FINISH_SECOND_PERIOD = 6  // 第二阶段完成达标
        const val PENDING_STATUS_UNFINISHED_YESTERDAY = 7  //昨日未完成的
    }
}
