/*
 * Holds four constant strings, each the plain name of an activity screen, kept in a companion
 * object so they can be used as compile-time constants.
 */
package com.valrotec.android.tl.common.constant

class SvgPlayActivityType {
    companion object {
        /**
         * 声音
         * **/
        const val Discovery_ACTIVITY = "DiscoveryActivity"

        /**
         * 抽奖
         * **/
        const val MAIN_ACTIVITY = "MainActivity"

        /**
         * 开通会员皮肤
         * **/
        const val USER_ACTIVITY = "UserActivity"
        /**
         * 傍友皮肤
         * **/
        const val USER_INFO_ACTIVITY = "UserInfoActivity"
    }
}
