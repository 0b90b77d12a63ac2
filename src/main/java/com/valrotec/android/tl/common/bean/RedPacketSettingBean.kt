/*
 * Holds one read-only red packet type code, set only through the constructor.
 */
package com.valrotec.android.tl.common.bean

class RedPacketSettingBean(
    val redPacketType: Int // 0->普通红包 1->拼手气红包
)
