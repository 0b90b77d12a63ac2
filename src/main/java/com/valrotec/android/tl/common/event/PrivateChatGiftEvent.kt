/*
 * Copies eleven constructor arguments into read-only properties: giftId, liaoMoney, url, giftName,
 * svgPath, mp4Path, the mp4Width and mp4High size, and the mp4Alpha, mp4Show and specialEffects
 * integers. Every parameter is non-null and has no default, so callers must supply all eleven.
 */
package com.valrotec.android.tl.common.event

class PrivateChatGiftEvent (giftId: Long,
                            liaoMoney: Int,
                            url: String,
                            svgPath: String,
                            giftName: String,
                            mp4Path: String,
                            mp4Width: Int,
                            mp4High: Int,
                            mp4Alpha: Int,
                            mp4Show: Int, specialEffects: Int){
    val giftId = giftId
    val liaoMoney = liaoMoney
    val url = url
    val svgPath = svgPath
    val giftName = giftName
    val mp4Path = mp4Path
    val mp4Width = mp4Width
    val mp4High = mp4High
    val mp4Alpha = mp4Alpha
    val mp4Show = mp4Show
    val specialEffects = specialEffects
}
