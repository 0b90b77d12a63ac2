/*
 * Holds one mutable flag, false by default, for private-chat-operator status.
 */
package com.valrotec.android.tl.common.bean

class AmIAdminResponseBean {
    /**
     * 是否为私聊运营
     */
    var isPrivateChatOperator = false
}
