/*
 * Message extra payload with a text message and a seat nickname.
 */
package com.valrotec.module.liveroom.bean

class GetOnesDownBean(
	var msg: String = "",
	var nicknameOfSeat: String = ""
) : BaseMsgExtraDataBean.BaseMsgExtraBean()
