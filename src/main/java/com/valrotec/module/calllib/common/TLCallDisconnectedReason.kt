/*
 * Defines why a call ended, with an integer code for each reason, and turns such codes back into
 * reasons. Codes 1–9 are cases where the local side ends the call. Codes 11–18 are cases where the
 * remote side ends it. The remaining codes cover blacklist, server, private-chat blocking and
 * interruption cases.
 */
package com.valrotec.module.calllib.common

/**
 * Des : 通话断开原因
 */
enum class TLCallDisconnectedReason(val value: Int) {

    //主动结束通话原因区
    CANCEL(1),//取消呼叫
    REJECT(2),//拒绝接听
    HANGUP(3),//挂断通话
    BUSY_LINE(4),//自己在忙
    NO_RESPONSE(5),//对方无应答
    ENGINE_UNSUPPORTED(6),//引擎不支持
    NETWORK_ERROR(7),//网络错误
    INIT_VIDEO_ERROR(8),//初始化视频 error
    OTHER_DEVICE_HAD_ACCEPTED(9),//接通失败

    //被动结束通话原因区
    REMOTE_CANCEL(11),//对方取消呼叫
    REMOTE_REJECT(12),//对方拒绝接听
    REMOTE_HANGUP(13),//对方挂断通话
    REMOTE_BUSY_LINE(14),//对方忙线中
    REMOTE_NO_RESPONSE(15),//对方无应答
    REMOTE_ENGINE_UNSUPPORTED(16),//对方引擎不支持
    REMOTE_NETWORK_ERROR(17),//通话过程中，对方网络异常
    SERVICE_DISCONNECTED(18),//通话过程中，服务器断开

    REJECTED_BY_BLACKLIST(19),//通话过程中，被对方封禁（加入黑名单了）
    KICKED_BY_SERVER(21),//被融云服务器踢出通话
    SERVICE_NOT_OPENED(22),//开通服务
    PRIVATE_CHAT_REAL_PERSON(201),//真人判断导致错误
    PRIVATE_CHAT_USER_BLACKLIST(202),//对方黑名单导致封禁
    PRIVATE_CHAT_USER_DONOTDISTURB(203),//请勿打扰模式导致封禁
    PRIVATE_CHAT_USER_FOLLOW(204),//已互相关注导致封禁
    PRIVATE_CHAT_USER_IN_MY_BLACKLIST(205),//你已封禁接触对方

    /**
     * This entry is declared after the 201–205 entries, so ordinal order no longer follows code
     * order; compare reasons by value, not by ordinal.
     */
    INTERRUPT_BY_OTHER_APPS(28), //自己被其他APP打断

    REMOTE_INTERRUPT_BY_OTHER_APPS(29)//对方被其他APP打断


    /**
     * The semicolon ends the entry list and is required because the companion object follows it.
     */
    ;


    companion object {
        // 未知的值按挂断处理
        @JvmStatic
        fun valueOf(value: Int): TLCallDisconnectedReason {
            // Each branch matches one entry's value, so an entry added without a branch decodes as
            // HANGUP; for example, 10, 20 and 23 through 27 match no entry and yield HANGUP.
            return when (value) {
                CANCEL.value -> CANCEL
                REJECT.value -> REJECT
                HANGUP.value -> HANGUP
                BUSY_LINE.value -> BUSY_LINE
                NO_RESPONSE.value -> NO_RESPONSE
                ENGINE_UNSUPPORTED.value -> ENGINE_UNSUPPORTED
                NETWORK_ERROR.value -> NETWORK_ERROR
                INIT_VIDEO_ERROR.value -> INIT_VIDEO_ERROR
                OTHER_DEVICE_HAD_ACCEPTED.value -> OTHER_DEVICE_HAD_ACCEPTED

                REMOTE_CANCEL.value -> REMOTE_CANCEL
                REMOTE_REJECT.value -> REMOTE_REJECT
                REMOTE_HANGUP.value -> REMOTE_HANGUP
                REMOTE_BUSY_LINE.value -> REMOTE_BUSY_LINE
                REMOTE_NO_RESPONSE.value -> REMOTE_NO_RESPONSE
                REMOTE_ENGINE_UNSUPPORTED.value -> REMOTE_ENGINE_UNSUPPORTED
                REMOTE_NETWORK_ERROR.value -> REMOTE_NETWORK_ERROR
                SERVICE_DISCONNECTED.value -> SERVICE_DISCONNECTED

                REJECTED_BY_BLACKLIST.value -> REJECTED_BY_BLACKLIST
                KICKED_BY_SERVER.value -> KICKED_BY_SERVER
                SERVICE_NOT_OPENED.value -> SERVICE_NOT_OPENED

                PRIVATE_CHAT_REAL_PERSON.value -> PRIVATE_CHAT_REAL_PERSON
                PRIVATE_CHAT_USER_BLACKLIST.value -> PRIVATE_CHAT_USER_BLACKLIST
                PRIVATE_CHAT_USER_DONOTDISTURB.value -> PRIVATE_CHAT_USER_DONOTDISTURB
                PRIVATE_CHAT_USER_FOLLOW.value -> PRIVATE_CHAT_USER_FOLLOW
                PRIVATE_CHAT_USER_IN_MY_BLACKLIST.value -> PRIVATE_CHAT_USER_IN_MY_BLACKLIST

                INTERRUPT_BY_OTHER_APPS.value -> INTERRUPT_BY_OTHER_APPS

                REMOTE_INTERRUPT_BY_OTHER_APPS.value -> REMOTE_INTERRUPT_BY_OTHER_APPS

                else -> HANGUP
            }
        }
    }
}
