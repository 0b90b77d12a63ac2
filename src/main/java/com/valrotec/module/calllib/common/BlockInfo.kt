package com.valrotec.module.calllib.common

/**
 * 用来放拉黑需要的信息
 */
class BlockInfo {
    /**
     * 拉黑消息的extra type
     */
    var extraType:Double? =null
    /**
     * 拉黑消息的extra msg
     */
    var extraMsg:String? =null
    /**
     * 拉黑消息的msgType
     */
    var msgType:String?=""

    /**
     * 拉黑消息的targetType
     */
    var targetType:Double? = null
}
