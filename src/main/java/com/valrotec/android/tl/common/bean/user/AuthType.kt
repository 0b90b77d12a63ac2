/*
 * Maps three verification states to an integer code and a display label.
 */
package com.valrotec.android.tl.common.bean.user

enum class AuthType(var mType: Int, var mName: String) {
    /**
     * 未认证
     */
    UNAUTH(0, "未认证"),

    /**
     * 已实名
     */
    AUTH(1, "已实名"),

    /**
     * 重新认证
     */
    AUTH_AGAIN(2, "重新认证");
}
