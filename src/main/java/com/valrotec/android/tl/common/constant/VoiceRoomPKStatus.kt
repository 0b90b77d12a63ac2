/*
 * Holds only the in-progress (2) and finished (3) PK codes out of the statuses listed in the
 * header comment.
 */
package com.valrotec.android.tl.common.constant

//0无效id 1跳转完成后2pk中3已结束
class VoiceRoomPKStatus {
    companion object {
        const val START = 2
        const val FINISH = 3
    }
}
