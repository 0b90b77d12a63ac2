/*
 * Microphone state codes, 0 open and 1 closed, with a label lookup.
 */
package com.valrotec.android.tl.common.constant

class MicState {

    companion object {

        // 开启麦克风
        const val OPEN = 0

        // 关闭麦克风
        const val CLOSE = 1

        /**
         * Only 0 counts as open; 1 and any other value return the closed label.
         */
        fun getStateName(state: Int): String {
            return if (state == OPEN) {
                "开麦状态"
            } else {
                "关麦状态"
            }
        }

    }

}
