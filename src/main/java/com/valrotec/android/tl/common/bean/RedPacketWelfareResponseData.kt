/*
 * Models a red-packet welfare response: a nullable amount with its display text, plus sign-in and
 * task packet arrays whose entries share fields through an open inner base class.
 */
package com.valrotec.android.tl.common.bean

import com.google.gson.annotations.SerializedName

class RedPacketWelfareResponseData {

    var platformRedPacketWelfareMoney: Number? = null
    var platformRedPacketWelfareMoneyText: String = ""

    var redPacketListOfSign = arrayOf<RedPacketSigned>()
    var redPacketListOfTask = arrayOf<RedPacketTask>()

    open inner class BaseRedPacket {
        var id: Long = -1
        var name = ""
        var liaoMoney: Int? = null
        var sort: Int = 0
        var type: Int = 0
        var url = ""

        /**
         * 1: 去领取, 2: 已签到，3: 去完成，4: 已结束
         */
        @SerializedName("butStatus")
        var btnStatus: Int = -1
    }

    /**
     * Adds no fields; the subtype only separates sign-in entries from task entries.
     */
    inner class RedPacketSigned : BaseRedPacket()

    inner class RedPacketTask : BaseRedPacket() {
        var taskName = ""
    }

}
