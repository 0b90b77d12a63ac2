package com.valrotec.android.tl.common.http.response

//聊天礼物数据
class PrivateChatGifPayBean(
    val id: String,
    val giftText: String,
    val imgPath: String,
    val svgPath: String,
    val liaoMoney: Int,
    val name: String,
    val sort: Int,
    val specialEffects: Int
) {

}
