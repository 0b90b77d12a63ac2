/*
 * Holds the server's response codes as constants. isSuccessCode accepts only 200, and getMsg looks
 * a code up in a private map, returning empty text for a code with no entry.
 */
package com.valrotec.android.tl.common.http

/**
 * http响应码常量
 *
 */
object HttpCode {

    /**
     * The only value isSuccessCode treats as success.
     */
    const val CODE_200_SUCCESS = 200

    /**
     * Phone已注册,绑定失败
     */
    const val CODE_401_BIND_FAILED = 401

    /**
     * 该账号已绑定其它Phone,绑定失败
     */
    const val CODE_402_BIND_FAILED = 402

    /**
     * token失效
     */
    const val TOKEN_OUT_DATE = 403

    /**
     * 用户被禁用
     */
    const val DISABLE_USER = 408

    /**
     * 用户ID不存在
     */
    const val ERROR_USER = 409
    /**
     * 网络超时
     */
    const val CODE_461_ = 461

    /**
     * 接口错误
     */
    const val CODE_462_ = 462

    /**
     * 邀请码已使用
     */
    const val CODE_460_ = 460
    /**
     *  用户登出
     */
    const val CODE_411_LOGOUT = 411

    /**
     * 融云账号被删除
     */
    const val RONG_CLOUD_DELETED = 420

    const val NO_MONEY = 1002
    /**
     * 性别资料不完整
     */
    const val INCOMPLETE_GENDER_PROFILE = 1004

    /**
     * 黑名单拒绝
     */
    const val CODE_CHAT_ROOM__BLACK_LIST = 1005

    /**
     * 解锁通话才能发起
     */
    const val CODE_CALL_NOT_UNLOCK = 1019

    /**
     * 未认证
     */
    const val CODE_NEED_CERTIFICATION = 2003

    const val CODE_CHAT_ROOM_BAN = 302
    const val CODE_CHAT_ROOM_ALREADY_FOLLOW = 303

    /**
     * Negative, so it matches none of the other codes here.
     */
    const val UNKNOW = -1000
    /**
     * 登录接口 2016 码说明当前账号被封禁或不存在提示语用 getMessage
     */
    const val CODE_ACCOUNT_BE_BAN_OR_UNREGISTER = 2016
    /**
     * 风控
     */
    const val LOGIN_ERROR_NETWORK_RISK = 2012

    const val CODE_PERMISSION_SHOW_WECHAT_ENTRANCE = 2028
    /**
     * 账号封禁
     */
    const val CODE_ACCOUNT_BAN = 2029

    /**
     * Lets Java callers write HttpCode.isSuccessCode(code) without going through INSTANCE.
     */
    @JvmStatic
    fun isSuccessCode(code: Int): Boolean {
        // Exact match only: 200 gives true, while 201 or any other 2xx gives false.
        return code == CODE_200_SUCCESS
    }

    /**
     * Keyed by response code; being private, it is read here only through getMsg.
     */
    private val mCodeInfoMap = mutableMapOf<Int, String>()

    fun getMsg(code: Int): String {
        // A code with no entry yields an empty string rather than null, so callers need no null
        // check.
        return mCodeInfoMap[code] ?: ""
    }
}
