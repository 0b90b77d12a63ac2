/*
 * Gson-mapped switches for image and video in private chat and ultra groups.
 */
package com.valrotec.android.tl.common.bean

import com.google.gson.annotations.SerializedName

class ImageVideoEnableBean {
    var imageVideoOpenForPrivateChat = 0    //私聊图片 0:未开放;1:开放
    /**
     * Maps the JSON key with lowercase group onto this camel-cased field.
     */
    @SerializedName("imageVideoOpenForUltragroup")
    var imageVideoOpenForUltraGroup = 0     //超级群图片 0:未开放;1:开放
}
