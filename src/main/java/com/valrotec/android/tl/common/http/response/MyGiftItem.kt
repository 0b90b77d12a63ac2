/*
 * Holds one gift entry; the SerializedName alternates let Gson fill the same properties from
 * responses that name the sender and gift fields differently.
 */
package com.valrotec.android.tl.common.http.response

import com.google.gson.annotations.SerializedName

class MyGiftItem {
    /**
     * Stays 1 when the JSON has no onlineStatus key, because Gson only overwrites keys it finds.
     */
    var onlineStatus: Int = 1
    var showMomentPic: Boolean = false
    var liaoMoney: Int = 0
    var giftNum: Int = 0
    var giftCount: Int = 0
    @SerializedName(value = "sendAvatarImg", alternate = ["fromAvatarImg", "fromUserAvatarImg"])
    var headUrl: String = ""
    //名字
    @SerializedName(value = "sendNickname", alternate = ["fromNickname", "fromUserName"])
    var nickname: String = ""
    //礼物图片路径
    @SerializedName(value = "giftImgPath", alternate = ["giftImg"])
    var giftImg: String = ""
    //礼物名称
    var giftName: String = ""
    //创建时间
    var createTime: String = ""
    @SerializedName(value = "fromUserId", alternate = ["userId", "sendUserId"])
    var senderUserId: String = ""
}
