/*
 * Message extra payload describing a gift: receiver, name and count, plus image, SVG and MP4
 * effect sources with MP4 size and flags. anonymousNick is set outside the constructor.
 */
package com.valrotec.module.liveroom.bean

class GiftBean(
	var anonymous: Int? = 0,
	var receiverName: String = "",
	var receiverUserId: String = "",
	var giftName: String = "",
	var giftCount: Int = 0,
	var imgPath: String = "",
	var svgPath: String = "",
	var specialEffects: Int = 0,
	var receiverAvatar: String? = null,
	var mp4Path: String = "",
	var mp4High: Int = 0,
	var mp4Width: Int = 0,
	var mp4Alpha: Int = -1,
	var mp4Show: Int = -1,
	) : BaseMsgExtraDataBean.BaseMsgExtraBean(){
    var anonymousNick: String? = ""
}
