/*
 * Holds shared limits, counts and durations as compile-time constants, read as CountTime.NAME
 * without creating an instance. Units are not stated in the types: similar durations appear as 60L
 * and 60000L, and both Int and Long are used. Check how existing callers use a value before
 * reusing it elsewhere.
 */
package com.valrotec.android.tl.common.constant

/**
 * @description: 限制与次数常量
 */
class CountTime {

    /**
     * Every member is const, so its value is inlined into callers at compile time, and a change
     * only reaches code that is rebuilt.
     */
    companion object {

        /**
         * 倒计时时间
         */
        const val SMS_CODE_TIME = 60L

        /**
         * 检查当前悬浮窗时间
         */
        const val CHECK_SHOW_CC_TIP_DIALOG__TIME = 60000L

        /**
         * 红包转圈
         */
        const val RedPackTime = 3000L

        /**
         * 昵称限制最大长度
         */
        const val NICKNAME_LIMIT_LENGTH = 16

        /**
         * 提升用户资料 国内
         */
        const val Improve_My_Info_In_Global = 10000L

        /**
         * 提升用户资料 其他
         */
        const val Improve_My_Info_In_Other = 10000L

        /**
         * 倒计时时间
         */
        const val SMS_CODE_TIME_UNIT = 1L

        /**
         * 自动喜欢 是否约会 时间
         */
        const val AUTO_LIKE_TIME = 3L

        /**
         * 自动邀请   语音派对房 时间
         */
        const val AUTO_INVITE_VOICE_ROOM_TIME = 15


        /**
         * 默认加载页码
         */
        const val DEFAULT_PAGE_SIZE = 10


        /**
         * 发布标题最大限制
         */
        const val UPLOAD_TITLE_LIMIT = 32

        /**
         * 视频限制大小
         */
        const val VIDEO_LIMIT_SIZE = 1024 * 50L

        /**
         * This is a Long, like VIDEO_LIMIT_SIZE (1024 * 50L = 51200), so it can be compared with
         * Long sizes without conversion.
         */
        const val PICTURE_LIMIT_SIZE = 1L

        /**
         * This is an Int while nearby delays are Long, so callers needing a Long must convert it.
         */
        const val DELAY_REFRESH_ALL = 500

        const val COMMENT_DEFAULT_SHOW_NUM = 3
        const val COMMENT_MAX_GIFT_SUER = 3
        const val COMMENT_EXPEND_SIZE = 4
        const val COMMENT_TOPIC_LABEL_MAX = 10
        const val COMMENT_ACTIVE_TIME = 1500L
        const val REPLY_LINES = 100
        const val CONTENT_MAX_LINE = 4

        /**
         * This is separate from Expand_Sub_Condition_Size (10), so changing one does not move the
         * other.
         */
        const val Expand_Sub_Size = 3

        const val Expand_Sub_Condition_Size = 10

        const val IP_MAX_LIMIT_SIZE = 9


        const val LOOP_REQUEST_TIME = 1
        const val LOOP_REQUEST_DELAY = 10


        /**
         * These three dialog display durations share 8000L but are separate constants, so each can
         * be tuned alone.
         */
        const val RED_PACK_DIALOG_SHOW_TIME = 8000L
        const val RETURN_GIFT_DIALOG_SHOW_TIME = 8000L

        const val PRIVATE_CHAT_DIALOG_SHOW_TIME = 8000L

        const val SIGNATURE_LINES = 100

        //群聊礼物相关
        //大群最大聊天区域座驾显示时间
        const val GIFT_ENTER_SHOW_TIME = 2000L

        //大群发送所需礼物相关
        //普通群聊发送部分礼物限制时间
        const val UltraGroupForbidTime30Min = 30
        //普通群聊发送部分礼物禁用时间
        const val UltraGroupForbidTime5Min = 5
        //普通群聊房间所需用户等级
        const val UltraGroup_Send_Gift_Limit_Size = 5

        const val UPLOADING:Int = 4
        const val ROOM_NAME_LIMIT = 12
        const val ROOM_TOPIC_LIMIT = 20

        const val OUT_COMMENT_LINES = 3

        const val HTTPSHEADLENGTH = 8

        const val Release_Time_Out = 120

        /**
         * Keep RECORD_MIN_TIME below RECORD_TOTAL_TIME (8 < 90) so the minimum can be reached
         * within the total.
         */
        const val RECORD_MIN_TIME = 8
        const val RECORD_TOTAL_TIME = 90
        const val RECORD_TOTAL_PROGRESS = 100

        const val RELEASE_TITLE_MIN = 13
        const val RELEASE_TITLE_MAX = 200

        /**
         * This equals 2 × RELEASE_TITLE_MIN (13), but it is not derived from it, so updating one
         * leaves the other unchanged.
         */
        const val RELEASE_MIN_BYTE = 26

        const val PICTURE_COMPRESS_IGNORE_SIZE = 100

        const val CONSTELLATION_LENGTH = 3

        const val APP_DOWNLOAD_TRY_COUNT = 3

        const val SEACHPAGE = 100

        //播放资源失败重试次数
        const val PLAY_ERROR_REPEAT = 5

        /**
         * Both read and preload numbers are 10, but they are independent constants.
         */
        const val DEFAULT_READ_NUMBER = 10
        const val DEFAULT_PRELOAD_NUMBER = 10
    }
}
