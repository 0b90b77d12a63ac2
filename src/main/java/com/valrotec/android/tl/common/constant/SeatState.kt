/*
 * Seat codes for joining (0) or leaving (1) the mic, plus a helper that gives a label.
 */
package com.valrotec.android.tl.common.constant

// 位置状态
class SeatState {

    companion object {

        // 上麦
        const val ENTER_SEAT = 0
        // 下麦
        const val LEAVE_SEAT = 1

        /**
         * Any value but 0 maps to the leave label, so 7 gives 下麦状态.
         */
        fun getStateName(state: Int): String {
            return if (state == ENTER_SEAT) {
                "上麦状态"
            } else {
                "下麦状态"
            }
        }

    }

}
