/*
 * Each constant is one verification-code purpose sent with the request. The values are 0 and 2
 * through 6, and no constant has the value 1, so the codes cannot be used as a dense index.
 */
package com.valrotec.android.tl.common.constant

/**
 * 验证码类型
 * 生成验证码接口请求参数接口使用
 */
class VerificationCodeType {
    companion object {
        const val LOGIN = 0      //登陆验证码, 用于登录，注册，更换手机号（新号码）已经绑定手机
        const val MODIFY_PASSWORD = 2//修改密码验证码，用于修改登录密码，
        const val SET_PAY_PASSWORD = 3//设置密码验证码，用于支付密码设置
        const val MODIFY_PAY_PASSWORD = 4//修改支付密码验证码，用于支付密码（重置密码）修改
        const val BIND_CARD = 5            //鉴权绑定银行卡校验码
        const val TEENMODEL_MODIFY_PASSWORD = 6//修改密码验证码，用于修改青少年密码，
    }
}
