package com.valrotec.module.liveroom.bean

/**
 * @Description 房间公告
 */
class NoticeBean(
    val notice:String
) : BaseMsgExtraDataBean.BaseMsgExtraBean()
