/*
 * Defines gender codes 0, 1 and 2 and turns a code into a color or a label.
 */
package com.valrotec.android.tl.common.constant

import com.valrotec.android.tl.common.App
import com.valrotec.android.tl_common.R

class GenderType {

    companion object {

        // 保密
        const val SECRET = 0

        // 男
        const val MALE = 1

        // 女
        const val FEMALE = 2

        /**
         * Returns a color value for 1 and 2; any other code, SECRET or unknown, falls back to
         * R.color.alpha.
         */
        fun getGenderColor(gender: Int): Int {
            return when(gender) {
                MALE -> App.context.getColor(R.color.color_1e9fff)
                FEMALE -> App.context.getColor(R.color.color_f75795)
                else -> App.context.getColor(R.color.alpha)
            }
        }

        /**
         * Any code other than 1 or 2 yields "保密", so an unknown value such as 5 shows the same
         * label as SECRET.
         */
        fun getGenderText(gender: Int): String {
            return when(gender) {
                MALE -> "男"
                FEMALE -> "女"
                else -> "保密"
            }
        }
    }
}
