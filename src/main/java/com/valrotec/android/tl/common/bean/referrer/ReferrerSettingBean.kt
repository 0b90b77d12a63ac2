package com.valrotec.android.tl.common.bean.referrer

/**
 * The Int flags stay null when the server omits them, meaning never set, which differs from 0. The
 * class is open so ReferrerSettingResponse can extend it.
 */
open class ReferrerSettingBean {
    var userId: String? = null
    //permit_voice ：厅主是否允许用户开启麦克风 //0=不允许，1=允许,不返回则表示没有设置过
    var permitVoice: Int ?= null
    //permit_video ：厅主是否允许用户开启摄像头 //0=不允许，1=允许,不返回则表示没有设置过
    var permitVideo: Int ?= null
    //是否开启交付，对内场的设置 //0=未开启，1=开启,不返回则表示没有设置过
    var openSeatApply: Int ?= null
    //是否开启申请，对外的设置 //0=未开启，1=开启,不返回则表示没有设置过
    var openPayApply: Int ?= null
    //房间名称
    var channelName: String = ""
    //厅主自己设置的默认消费额(可被用户或者种子覆盖)
    var liaoMoney: Int ?= null
}
