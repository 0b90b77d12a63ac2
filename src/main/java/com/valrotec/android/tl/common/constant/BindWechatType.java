/*
 * Int codes for the two WeChat binding pages: the quick login one (0) and the SMS code one (1).
 */
package com.valrotec.android.tl.common.constant;

public class BindWechatType {
    /**
     * 快捷登陆绑定微信页面
     */
    public static final int QUICK_LOGIN = 0;
    /**
     * 验证码页面绑定微信页面
     */
    public static final int SMS_LOGIN = 1;
}
