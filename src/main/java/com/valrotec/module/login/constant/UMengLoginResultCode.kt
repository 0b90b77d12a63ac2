/*
 * String result codes that login callback results are compared against: token obtained,
 * authorization page shown, mobile data off, and login cancelled.
 */
package com.valrotec.module.login.constant

class UMengLoginResultCode {
    companion object {
        //获取Token成功
        const val TOKEN_SUCCESS = "600000"

        //唤起授权页成功
        const val AUTHORIZATION_PAGE_SUCCESS = "600001"

        //唤起无网移动运营商数据网络
        const val NOT_OPEN_MOBILE_DATA = "600008"

        //取消登录
        const val LOGIN_CANCEL = "700000"
    }
}
