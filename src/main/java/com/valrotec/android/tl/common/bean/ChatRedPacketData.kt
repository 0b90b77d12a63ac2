/*
 * Holds integer constants for red packet status codes 1 to 6, where only 6 is annotated, as fully
 * grabbed and expired.
 */
package com.valrotec.android.tl.common.bean

/**
 * 红包状态常量
 */
class ChatRedPacketData {

    companion object {

        const val REDPACKET_STATUS_1 = 1
        const val REDPACKET_STATUS_2 = 2
        const val REDPACKET_STATUS_3 = 3
        const val REDPACKET_STATUS_4 = 4
        const val REDPACKET_STATUS_5 = 5
        const val REDPACKET_STATUS_6 = 6         //抢完且过期


    }

}
