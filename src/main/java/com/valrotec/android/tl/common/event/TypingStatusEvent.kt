/*
 * Holds a mutable typingStatus int that starts at 0, which equals TYPING_STATUS_NONE; the
 * companion constants 1 and 2 name the text and voice states.
 */
package com.valrotec.android.tl.common.event

class TypingStatusEvent {

    /**
     * 输入状态
     */
    var typingStatus: Int = 0

    companion object {
        /**
         * 无
         */
        const val TYPING_STATUS_NONE = 0

        /**
         * 文字
         */
        const val TYPING_STATUS_TEXT = 1

        /**
         * 语音
         */
        const val TYPING_STATUS_VOICE = 2
    }
}
