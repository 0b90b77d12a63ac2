package com.valrotec.android.tl.common.bean.chatcircle

/**
 * One user who sent a gift to a moment; the comment list shows its nickname.
 */
class DynamicGiftUserInfo {
    var nickname: String? = null
}
