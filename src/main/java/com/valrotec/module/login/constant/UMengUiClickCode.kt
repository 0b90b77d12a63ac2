/*
 * String codes that identify click callbacks from the login button and the agreement checkbox.
 */
package com.valrotec.module.login.constant

class UMengUiClickCode {
    companion object {
        //点击登录按钮
        const val CHECK_LOGIN_CODE = "700002"

        //点击CheckBox的回调,code返回“700003”
        const val CHECK_BOX_CODE = "700003"
    }
}
