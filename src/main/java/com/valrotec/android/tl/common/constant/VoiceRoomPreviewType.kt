/*
 * Two room-preview filter codes that start at 1 rather than 0; both include locked rooms.
 */
package com.valrotec.android.tl.common.constant

class VoiceRoomPreviewType {
    companion object {
        /**
         * 全部
         * 数据全部房间（包含锁房）
         */
        const val TYPE_ALL = 1

        /**
         * 我的关注
         * 关注列表房间（包含锁房）
         */
        const val TYPE_MY_FOLLOW = 2
    }
}
