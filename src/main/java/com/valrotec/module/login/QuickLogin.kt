package com.valrotec.module.login

import android.content.Context

/**
 * Defines the steps each quick-login implementation must supply. Every implementation is built
 * with a QuickLoginParams, kept as protected params. Number fetches report back through
 * FetchMobileNumberListener, and the login and bind pages report through QuickLoginListener. Only
 * fetchOperatorName and isCheckBoxChecked return values directly.
 */
abstract class QuickLogin(protected val params: QuickLoginParams) {

    /**
     * 初始化
     */
    abstract fun init(context: Context)

    /**
     * 获取手机号
     */
    abstract fun fetchNumber(listener: FetchMobileNumberListener?)

    /**
     * 获取运营商名称
     */
    abstract fun fetchOperatorName(): String

    /**
     * 获取校验token
     */
    abstract fun getVerifyToken()

    /**
     * 拉起登录页
     */
    abstract fun launchLoginPage(listener: QuickLoginListener?)

    /**
     * 拉起绑定页
     */
    abstract fun launchBindPage(listener: QuickLoginListener?)

    /**
     * 判断CheckBox是否被选中
     */
    abstract fun isCheckBoxChecked(): Boolean

    /**
     * 设置CheckBox选中状态
     */
    abstract fun changeCheckBox(state: Boolean)

    /**
     * 隐藏加载框
     */
    abstract fun hideLoading()

    /**
     * 关闭页面
     */
    abstract fun closePage()
}
