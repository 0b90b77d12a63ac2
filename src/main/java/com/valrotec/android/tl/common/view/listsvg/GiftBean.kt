/*
 * Mutable gift record extending BaseMsgExtraBean; every constructor field has a default, so it can
 * be built without arguments.
 */
package com.valrotec.android.tl.common.view.listsvg

import com.valrotec.android.tl.common.BaseMsgExtraDataBean

class GiftBean(
    var anonymous: Int? = 0,
    var receiverName: String = "",
    var receiverUserId: String = "",
    var giftName: String = "",
    var giftCount: Int = 0,
    var imgPath: String = "",
    var svgPath: String = "",
    var specialEffects:Int = 0,
    var receiverAvatar: String? = null
) :BaseMsgExtraDataBean.BaseMsgExtraBean(){

    /**
     * Declared in the body, so it is assigned after construction rather than passed in.
     */
    var anonymousNick: String? = ""
}
