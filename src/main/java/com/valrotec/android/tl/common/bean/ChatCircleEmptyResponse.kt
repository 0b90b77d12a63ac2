/*
 * Holds one flag, false by default, that can only be set within this class.
 */
package com.valrotec.android.tl.common.bean

class ChatCircleEmptyResponse {
    // 是否已有动态，未发布过，点击_需要到我的-点击头图-个人中心的动态去选择
    var personalCenterHasDynamic = false
        private set
}
