/*
 * Message extra payload: gift-sent flag, @-reminder text, avatar frame and floating-screen URLs.
 */
package com.valrotec.module.liveroom.bean

class EnterBean(
	//是否已经送出过礼物
	var hadSendGift: Int = 0,
	//@用户提醒的文案
	var content: String = "",
	//头像框(头像挂件)
	var headFrameUrl: String = "",
	/***飘屏*/
	var floatingScreenUrl: String = ""
) : BaseMsgExtraDataBean.BaseMsgExtraBean()
