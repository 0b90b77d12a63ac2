package com.valrotec.android.tl.common.bean.referrer

/**
 * 打开或关闭推荐位接口
 */
class ReferrerRoomSubmitReq(
    /* theme	String	Y	房间主题
       cover	String	N	封面地址 */
    val theme: String,
    val cover: String? = null,
    var roomType: Int? = null

)
