/*
 * Carries a notice's name, channel name and content as message extra data.
 */
package com.valrotec.module.liveroom.bean

class NoticeMessageBean(
    val name:String, val channelName:String,val content:String
): BaseMsgExtraDataBean.BaseMsgExtraBean()
