/*
 * Teen-mode values: a window from 22:00 to 06:00 and a 40-minute limit stored in milliseconds
 * (2,400,000).
 */
package com.valrotec.android.tl.common.constant

class TeenModelTime {
    companion object {
        const val BEGIN_HOUR = 22

        const val BEGIN_MIN = 0

        const val END_HOUR = 6

        const val END_MIN = 0

        //限制40分钟
        const val TEEN_MODEL_LITMIT_TIME = 40 * 60 * 1000
    }
}
