/*
 * Codes for social purpose: 0 find a companion, 1 find a friend, 2 stop being single.
 */
package com.valrotec.android.tl.common.constant

/**
 * 交友目的
 */
class SocialPurposeType {

    companion object{
        const val FIND_PARTNER = 0 // 我想找个搭子
        const val FIND_FRIEND = 1 // 我想找个朋友
        const val OUT_OF_SINGLE = 2 // 我想脱单
    }


}
